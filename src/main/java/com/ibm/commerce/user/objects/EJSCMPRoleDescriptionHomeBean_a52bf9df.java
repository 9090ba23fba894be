/*
 * Provides a home for RoleDescription entities, keyed by a language id and a role id together.
 * create takes the two key parts plus a name, runs the bean through ejbCreate and ejbPostCreate
 * with the key extracted in between, and reports failures to EJSHome.createFailure. Lookups by
 * key, by role and language, by language alone, or over everything all go through the persister
 * inherited from EJSHome, cast to either the JDBC persister class or the finder type.
 */
package com.ibm.commerce.user.objects;

import com.ibm.commerce.user.objimpl.RoleDescriptionBeanBase;
import com.ibm.ejs.container.BeanO;
import com.ibm.ejs.container.CreateFailureException;
import com.ibm.ejs.container.EJSHome;

import java.rmi.RemoteException;
import java.util.Enumeration;

import javax.ejb.CreateException;
import javax.ejb.EntityBean;
import javax.ejb.FinderException;

public class EJSCMPRoleDescriptionHomeBean_a52bf9df
    extends EJSHome
{

    public EJSCMPRoleDescriptionHomeBean_a52bf9df()
        throws RemoteException
    {
    }

    /**
     * Overridden in EJSCMPRoleDescriptionHomeBean, where the two-argument postCreate is used
     * instead.
     */
    public RoleDescription postCreateWrapper(BeanO bean, Object primKey)
        throws CreateException, RemoteException
    {
        return (RoleDescription)super.postCreate(bean, primKey, true);
    }

    public void afterPostCreateWrapper(BeanO bean, Object primKey)
        throws CreateException, RemoteException
    {
        super.afterPostCreate(bean, primKey);
    }

    /**
     * Returns a single RoleDescription, unlike findRoleDescriptionByLanguageId, which returns an
     * Enumeration; the argument order here is role id first, while create and keyFromFields take
     * language id first.
     */
    public com.ibm.commerce.user.objects.RoleDescription findRoleDescriptionByRoleIdAndLanguageId(java.lang.Integer roleId, java.lang.Integer languageId)
        throws FinderException, RemoteException
    {
       return (com.ibm.commerce.user.objects.RoleDescription)((com.ibm.commerce.user.objects.EJSJDBCPersisterCMPRoleDescriptionBean_a52bf9df)super.persister).findRoleDescriptionByRoleIdAndLanguageId(roleId, languageId);

                          
    }

    /**
     * Only CreateException and RemoteException are declared, so unlike the other create methods in
     * these homes, any other checked exception from the bean reaches the Throwable handler and is
     * wrapped.
     */
    public com.ibm.commerce.user.objects.RoleDescription create(java.lang.Integer languageId, java.lang.Integer roleId, java.lang.String name)
    throws CreateException, RemoteException
    {
        BeanO bean = null;
        RoleDescription result = null;
        boolean createFailed = false;
        try
        {
            bean = super.createBeanO();
            RoleDescriptionBean beanInstance = (RoleDescriptionBean)bean.getEnterpriseBean();
            beanInstance.ejbCreate(languageId, roleId, name);
            Object primKey = keyFromBean(beanInstance);
            result = postCreateWrapper(bean, primKey);

            beanInstance.ejbPostCreate(languageId, roleId, name);
            afterPostCreateWrapper(bean, primKey);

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

        catch (Throwable ex)
        {
            createFailed = true;
            throw new CreateFailureException(ex);
        }
        finally
        {
            // Also reached when createBeanO threw, in which case bean is still null when it is
            // handed to createFailure.
            if (createFailed)
                super.createFailure(bean);       
        }
        return result;
    }

    public Enumeration findAllRoleDescription()
        throws FinderException, RemoteException
    {
    return super.getEnumeration
              (((com.ibm.commerce.user.objects.EJSFinderRoleDescriptionBean)super.persister).findAllRoleDescription
              ());

                         
    }

    /**
     * One language can match many descriptions, so the finder's result is wrapped by
     * getEnumeration rather than cast to RoleDescription.
     */
    public Enumeration findRoleDescriptionByLanguageId(java.lang.Integer languageId)
        throws FinderException, RemoteException
    {
    return super.getEnumeration
              ((((com.ibm.commerce.user.objects.EJSFinderRoleDescriptionBean)super.persister).findRoleDescriptionByLanguageId(languageId)));


                          
    }

    public com.ibm.commerce.user.objects.RoleDescription findByPrimaryKey(com.ibm.commerce.user.objects.RoleDescriptionKey primaryKey)
        throws FinderException, RemoteException
    {
       return (com.ibm.commerce.user.objects.RoleDescription)((com.ibm.commerce.user.objects.EJSJDBCPersisterCMPRoleDescriptionBean_a52bf9df)super.persister).findByPrimaryKey(primaryKey);

    }

    /**
     * Copies languageId and roleId from the bean's fields, which ejbCreate must have set; the name
     * given to create is not part of the key.
     */
    public Object keyFromBean(EntityBean b)
    {
        RoleDescriptionBean tmpEJB = (RoleDescriptionBean)b;
        RoleDescriptionKey keyClass = new RoleDescriptionKey ();
        keyClass.languageId = ((RoleDescriptionBeanBase)tmpEJB).languageId;
        keyClass.roleId = ((RoleDescriptionBeanBase)tmpEJB).roleId;
        return keyClass;
    }

    public RoleDescriptionKey keyFromFields(java.lang.Integer languageId, java.lang.Integer roleId)
    {
        RoleDescriptionKey keyClass = new RoleDescriptionKey ();
        keyClass.languageId = languageId;
        keyClass.roleId = roleId;
        return keyClass;
    }

}
