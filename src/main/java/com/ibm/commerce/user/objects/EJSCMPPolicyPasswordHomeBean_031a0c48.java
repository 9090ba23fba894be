/*
 * Provides a home for PolicyPassword entities, keyed by a single policy password id. create walks
 * a new bean through ejbCreate and ejbPostCreate, taking the key from the bean in between. If any
 * step throws, it passes the instance to createFailure. The finders delegate to the persister
 * inherited from EJSHome, and the casts require it to be both the JDBC persister class and the
 * finder type.
 */
package com.ibm.commerce.user.objects;

import com.ibm.commerce.user.objimpl.PolicyPasswordBeanBase;
import com.ibm.ejs.container.BeanO;
import com.ibm.ejs.container.CreateFailureException;
import com.ibm.ejs.container.EJSHome;

import java.rmi.RemoteException;
import java.util.Enumeration;

import javax.ejb.CreateException;
import javax.ejb.EntityBean;
import javax.ejb.FinderException;
import javax.naming.NamingException;

public class EJSCMPPolicyPasswordHomeBean_031a0c48
    extends EJSHome
{

    public EJSCMPPolicyPasswordHomeBean_031a0c48()
        throws RemoteException
    {
    }

    /**
     * The subclass EJSCMPPolicyPasswordHomeBean overrides this method, so create on that class
     * calls the two-argument postCreate instead.
     */
    public PolicyPassword postCreateWrapper(BeanO bean, Object primKey)
        throws CreateException, RemoteException
    {
        return (PolicyPassword)super.postCreate(bean, primKey, true);
    }

    public void afterPostCreateWrapper(BeanO bean, Object primKey)
        throws CreateException, RemoteException
    {
        super.afterPostCreate(bean, primKey);
    }

    public com.ibm.commerce.user.objects.PolicyPassword findByPrimaryKey(com.ibm.commerce.user.objects.PolicyPasswordKey primaryKey)
        throws RemoteException, FinderException
    {
        return (com.ibm.commerce.user.objects.PolicyPassword)((EJSJDBCPersisterCMPPolicyPasswordBean_031a0c48)super.persister).findByPrimaryKey(primaryKey); 
    }

    /**
     * Declared checked exceptions are rethrown unchanged and anything else becomes a
     * CreateFailureException; either way createFailed is set, so the finally block reports the
     * failure.
     */
    public com.ibm.commerce.user.objects.PolicyPassword create(Integer iPolicyPasswordId)
        throws NamingException, CreateException, RemoteException, FinderException
    {
        BeanO bean = null;
        PolicyPassword result = null;
        boolean createFailed = false;
        try
        {
            bean = super.createBeanO();
            PolicyPasswordBean beanInstance = (PolicyPasswordBean)bean.getEnterpriseBean();
            beanInstance.ejbCreate(iPolicyPasswordId);
            Object primKey = keyFromBean(beanInstance);
            result = postCreateWrapper(bean, primKey);

            beanInstance.ejbPostCreate(iPolicyPasswordId);
            afterPostCreateWrapper(bean, primKey);

        }
        catch (NamingException nex)
        {
            createFailed = true;
            throw nex;
        }
        catch (CreateException cex)
        {
            createFailed = true;
            throw cex;
        }
        catch (RemoteException rex)
        {
            createFailed = true;
            throw rex;
        }
        catch (FinderException fex)
        {
            createFailed = true;
            throw fex;
        }
        catch (Throwable ex)
        {
            createFailed = true;
            throw new CreateFailureException(ex);
        }
        finally
        {
            if (createFailed)
                super.createFailure(bean);      
        }
        return result;
    }

    /**
     * getEnumeration wraps whatever the finder returns, and the same persister is cast to a
     * different type here than in findByPrimaryKey.
     */
    public Enumeration findAll()
        throws RemoteException, FinderException
    {
       return super.getEnumeration
              (((com.ibm.commerce.user.objects.EJSFinderPolicyPasswordBean)super.persister).findAll());

    }

    /**
     * Reads iPolicyPasswordId through PolicyPasswordBeanBase, so ejbCreate must have run on the
     * bean first; passing any other EntityBean type throws ClassCastException.
     */
    public Object keyFromBean(EntityBean b)
    {
        PolicyPasswordBean tmpEJB = (PolicyPasswordBean)b;
        PolicyPasswordKey keyClass = new PolicyPasswordKey ();
        keyClass.iPolicyPasswordId = ((PolicyPasswordBeanBase)tmpEJB).iPolicyPasswordId;
        return keyClass;
    }


    /**
     * Builds a key of the same shape as keyFromBean from a bare id, without a bean instance.
     */
    public PolicyPasswordKey keyFromFields(Long iPolicyPasswordId)
    {
        PolicyPasswordKey keyClass = new PolicyPasswordKey ();
        keyClass.iPolicyPasswordId = iPolicyPasswordId;
        return keyClass;
    }

}
