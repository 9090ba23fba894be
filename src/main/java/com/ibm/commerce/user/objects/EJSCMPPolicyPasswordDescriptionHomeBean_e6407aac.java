/*
 * Provides a home for PolicyPasswordDescription entities, keyed by a language id and a policy
 * password id together. create runs one bean through the container lifecycle and returns what
 * postCreateWrapper yields. Because create calls both wrappers virtually, a subclass that
 * overrides them changes that step. findByPrimaryKey goes to the JDBC persister held by EJSHome,
 * and the two key methods build the composite key either from a bean or from loose values.
 */
package com.ibm.commerce.user.objects;

import com.ibm.commerce.user.objimpl.PolicyPasswordDescriptionBeanBase;
import com.ibm.ejs.container.BeanO;
import com.ibm.ejs.container.CreateFailureException;
import com.ibm.ejs.container.EJSHome;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EntityBean;
import javax.ejb.FinderException;
import javax.naming.NamingException;

public class EJSCMPPolicyPasswordDescriptionHomeBean_e6407aac
    extends EJSHome
{

    public EJSCMPPolicyPasswordDescriptionHomeBean_e6407aac()
        throws RemoteException
    {
    }

    /**
     * Passes true as the third argument to EJSHome.postCreate; the subclass
     * EJSCMPPolicyPasswordDescriptionHomeBean overrides this method with the two-argument form.
     */
    public PolicyPasswordDescription postCreateWrapper(BeanO bean, Object primKey)
        throws CreateException, RemoteException
    {
        return (PolicyPasswordDescription)super.postCreate(bean, primKey, true);
    }

    public void afterPostCreateWrapper(BeanO bean, Object primKey)
        throws CreateException, RemoteException
    {
        super.afterPostCreate(bean, primKey);
    }

    /**
     * The cast of persister fails with ClassCastException unless the base class holds the JDBC
     * persister for this bean.
     */
    public com.ibm.commerce.user.objects.PolicyPasswordDescription findByPrimaryKey(com.ibm.commerce.user.objects.PolicyPasswordDescriptionKey primaryKey)
        throws RemoteException, FinderException
    {
        return (com.ibm.commerce.user.objects.PolicyPasswordDescription)((EJSJDBCPersisterCMPPolicyPasswordDescriptionBean_e6407aac)super.persister).findByPrimaryKey(primaryKey);
    }

    /**
     * The steps run as createBeanO, ejbCreate, keyFromBean, postCreateWrapper, ejbPostCreate, then
     * afterPostCreateWrapper; keyFromBean must follow ejbCreate, which fills the key fields it
     * reads.
     */
    public com.ibm.commerce.user.objects.PolicyPasswordDescription create(Integer iLanguageId,Long iPolicyPasswordId)
        throws NamingException, CreateException, RemoteException, FinderException
    {
        BeanO bean = null;
        PolicyPasswordDescription result = null;
        boolean createFailed = false;
        try
        {
            bean = super.createBeanO();
            PolicyPasswordDescriptionBean beanInstance = (PolicyPasswordDescriptionBean)bean.getEnterpriseBean();
            beanInstance.ejbCreate(iLanguageId,iPolicyPasswordId);
            Object primKey = keyFromBean(beanInstance);
            result = postCreateWrapper(bean, primKey);

            beanInstance.ejbPostCreate(iLanguageId,iPolicyPasswordId);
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
            // On any failure, including createBeanO throwing while bean is still null, the bean
            // reference is handed to createFailure; on success this step is skipped and the result
            // is returned.
            if (createFailed)
                super.createFailure(bean);       
        }
        return result;
    }


    public Object keyFromBean(EntityBean b)
    {
        PolicyPasswordDescriptionBean tmpEJB = (PolicyPasswordDescriptionBean)b;
        PolicyPasswordDescriptionKey keyClass = new PolicyPasswordDescriptionKey ();
        keyClass.iLanguageId = ((PolicyPasswordDescriptionBeanBase)tmpEJB).iLanguageId;
        keyClass.iPolicyPasswordId = ((PolicyPasswordDescriptionBeanBase)tmpEJB).iPolicyPasswordId;
        return keyClass;
    }

    /**
     * Builds the same two-part key as keyFromBean, taking both values from the caller without
     * needing a bean instance.
     */
    public PolicyPasswordDescriptionKey keyFromFields(Integer iLanguageId,Long iPolicyPasswordId)
    {
        PolicyPasswordDescriptionKey keyClass = new PolicyPasswordDescriptionKey ();
        keyClass.iLanguageId = iLanguageId;
        keyClass.iPolicyPasswordId = iPolicyPasswordId;
        return keyClass;
    }

}
