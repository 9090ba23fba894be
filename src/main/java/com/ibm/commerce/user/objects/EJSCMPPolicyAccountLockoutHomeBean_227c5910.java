/*
 * Provides a home for PolicyAccountLockout entities on the EJSHome container base. create drives
 * one bean instance through the container lifecycle in a fixed order and returns the object
 * produced by postCreateWrapper. The finders delegate to the persister held by the base class, and
 * keyFromBean and keyFromFields build PolicyAccountLockoutKey values. The persister is cast to two
 * different types here, so it must be both the JDBC persister class and the finder type.
 */
package com.ibm.commerce.user.objects;

import com.ibm.commerce.user.objimpl.PolicyAccountLockoutBeanBase;
import com.ibm.ejs.container.BeanO;
import com.ibm.ejs.container.CreateFailureException;
import com.ibm.ejs.container.EJSHome;

import java.rmi.RemoteException;
import java.util.Enumeration;

import javax.ejb.CreateException;
import javax.ejb.EntityBean;
import javax.ejb.FinderException;
import javax.naming.NamingException;

public class EJSCMPPolicyAccountLockoutHomeBean_227c5910
    extends EJSHome
{

    public EJSCMPPolicyAccountLockoutHomeBean_227c5910()
        throws RemoteException
    {
    }

    /**
     * Returns the client-facing object for the new bean, passing true unchanged as the third
     * argument of EJSHome.postCreate.
     */
    public PolicyAccountLockout postCreateWrapper(BeanO bean, Object primKey)
        throws CreateException, RemoteException
    {
        return (PolicyAccountLockout)super.postCreate(bean, primKey, true);
    }

    public void afterPostCreateWrapper(BeanO bean, Object primKey)
        throws CreateException, RemoteException
    {
        super.afterPostCreate(bean, primKey);
    }

    /**
     * Order matters: the key is read from the bean only after ejbCreate has set its fields, and
     * ejbPostCreate runs only after postCreateWrapper has produced the result.
     */
    public com.ibm.commerce.user.objects.PolicyAccountLockout create(Integer iPolicyAccountLockoutId)
        throws NamingException, CreateException, RemoteException, FinderException
    {
        BeanO bean = null;
        PolicyAccountLockout result = null;
        boolean createFailed = false;
        try
        {
            bean = super.createBeanO();
            PolicyAccountLockoutBean beanInstance = (PolicyAccountLockoutBean)bean.getEnterpriseBean();
            beanInstance.ejbCreate(iPolicyAccountLockoutId);
            Object primKey = keyFromBean(beanInstance);
            result = postCreateWrapper(bean, primKey);

            beanInstance.ejbPostCreate(iPolicyAccountLockoutId);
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
            // Unchecked exceptions and errors are wrapped in CreateFailureException, while the
            // four declared checked types above are rethrown unchanged.
            createFailed = true;
            throw new CreateFailureException(ex);
        }
        finally
        {
            // Runs on every failure path, including when createBeanO itself threw and bean is
            // still null, in which case null is passed to createFailure as is.
            if (createFailed)
                super.createFailure(bean);       
        }
        return result;
    }

    public com.ibm.commerce.user.objects.PolicyAccountLockout findByPrimaryKey(com.ibm.commerce.user.objects.PolicyAccountLockoutKey primaryKey)
        throws RemoteException, FinderException
    {
       return (com.ibm.commerce.user.objects.PolicyAccountLockout)((EJSJDBCPersisterCMPPolicyAccountLockoutBean_227c5910)super.persister).findByPrimaryKey(primaryKey);

    }

    /**
     * The persister is cast to the finder type here rather than to the JDBC persister type used by
     * findByPrimaryKey, and getEnumeration wraps the finder's result in the Enumeration returned.
     */
    public Enumeration findAll()
        throws RemoteException, FinderException
    {
       return super.getEnumeration
              (((com.ibm.commerce.user.objects.EJSFinderPolicyAccountLockoutBean)super.persister).findAll
              ());
    }

    /**
     * Copies the id straight from the bean's fields, so the key is only meaningful after ejbCreate
     * has set them; a bean that is not a PolicyAccountLockoutBean fails the cast with
     * ClassCastException.
     */
    public Object keyFromBean(EntityBean b)
    {
        PolicyAccountLockoutBean tmpEJB = (PolicyAccountLockoutBean)b;
        PolicyAccountLockoutKey keyClass = new PolicyAccountLockoutKey ();
        keyClass.iPolicyAccountLockoutId = ((PolicyAccountLockoutBeanBase)tmpEJB).iPolicyAccountLockoutId;
        return keyClass;
    }

    public PolicyAccountLockoutKey keyFromFields(Long iPolicyAccountLockoutId)
    {
        PolicyAccountLockoutKey keyClass = new PolicyAccountLockoutKey ();
        keyClass.iPolicyAccountLockoutId = iPolicyAccountLockoutId;
        return keyClass;
    }
}
