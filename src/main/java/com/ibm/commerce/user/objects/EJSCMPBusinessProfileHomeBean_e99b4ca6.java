/*
 * Home for business profile entities, keyed by user id. Both create overloads get a bean instance
 * from the container and call ejbCreate, then postCreate with a key copied from the bean's UserId,
 * and then ejbPostCreate. A failure flag routes any thrown step to createFailure in the finally
 * block. The primary-key lookup goes to the JDBC persister. The requisitioner lookup goes to
 * EJSFinderBusinessProfileBean, and its result is wrapped by getEnumeration.
 */
package com.ibm.commerce.user.objects;

import com.ibm.commerce.user.objimpl.BusinessProfileBeanBase;
import com.ibm.ejs.container.CreateFailureException;
import com.ibm.ejs.container.EJSHome;

import java.rmi.RemoteException;
import java.util.Enumeration;
import java.util.Hashtable;

import javax.ejb.CreateException;
import javax.ejb.EntityBean;
import javax.ejb.FinderException;
import javax.naming.NamingException;

public class EJSCMPBusinessProfileHomeBean_e99b4ca6 extends EJSHome
{

    public EJSCMPBusinessProfileHomeBean_e99b4ca6()
        throws RemoteException
    {}

    public BusinessProfile create(Hashtable aProperties)
        throws NamingException, CreateException, RemoteException, FinderException
    {
        com.ibm.ejs.container.BeanO beanO = null;
        boolean createFailed = false;
        BusinessProfile result = null;
        try
        {
            beanO = (com.ibm.ejs.container.BeanO)super.createBeanO();
            BusinessProfileBean bean = (BusinessProfileBean)((com.ibm.ejs.container.BeanO)beanO).getEnterpriseBean();
            // ejbCreate runs before keyFromBean so that the key reflects the UserId the bean holds
            // afterwards.
            bean.ejbCreate(aProperties);
            result = (BusinessProfile)super.postCreate(beanO, keyFromBean(bean));
            // ejbPostCreate is called only once postCreate has returned the profile object.
            bean.ejbPostCreate(aProperties);
        }
        catch(NamingException ex)
        {
            // Each declared checked exception sets the flag and is rethrown as is.
            createFailed = true;
            throw ex;
        }
        catch(CreateException ex)
        {
            createFailed = true;
            throw ex;
        }
        catch(RemoteException ex)
        {
            createFailed = true;
            throw ex;
        }
        catch(FinderException ex)
        {
            createFailed = true;
            throw ex;
        }
        catch(Throwable ex)
        {
            // Any undeclared throwable is wrapped in a CreateFailureException after the flag is
            // set.
            createFailed = true;
            throw new CreateFailureException(ex);
        }
        finally
        {
            // The flag stays false on the normal path, so createFailure is reached only when a
            // step threw; beanO may be null here.
            if(createFailed)
            {
                super.createFailure(beanO);
            }
        }
        return result;
    }

    public BusinessProfile findByPrimaryKey(BusinessProfileKey key)
        throws RemoteException, FinderException
    {
        return ((EJSJDBCPersisterCMPBusinessProfileBean_e99b4ca6) (EJSJDBCPersisterCMPBusinessProfileBean_e99b4ca6)super.persister).findByPrimaryKey(key);
    }

    /**
     * The key holds only UserId, so profiles created with the same user id and different member
     * ids produce keys with equal contents.
     */
    public BusinessProfile create(Long aUserId, Long aMemberId)
        throws NamingException, CreateException, RemoteException, FinderException
    {
        com.ibm.ejs.container.BeanO beanO = null;
        boolean createFailed = false;
        BusinessProfile result = null;
        try
        {
            beanO = (com.ibm.ejs.container.BeanO)super.createBeanO();
            BusinessProfileBean bean = (BusinessProfileBean)((com.ibm.ejs.container.BeanO)beanO).getEnterpriseBean();
            bean.ejbCreate(aUserId, aMemberId);
            result = (BusinessProfile)super.postCreate(beanO, keyFromBean(bean));
            bean.ejbPostCreate(aUserId, aMemberId);
        }
        catch(NamingException ex)
        {
            createFailed = true;
            throw ex;
        }
        catch(CreateException ex)
        {
            createFailed = true;
            throw ex;
        }
        catch(RemoteException ex)
        {
            createFailed = true;
            throw ex;
        }
        catch(FinderException ex)
        {
            createFailed = true;
            throw ex;
        }
        catch(Throwable ex)
        {
            createFailed = true;
            throw new CreateFailureException(ex);
        }
        finally
        {
            if(createFailed)
            {
                super.createFailure(beanO);
            }
        }
        return result;
    }

    /**
     * Matches by requisitioner id and returns every hit as an Enumeration built by getEnumeration.
     */
    public Enumeration findByRequisitionerId(String aRequisitionerId)
        throws RemoteException, FinderException
    {
        return super.getEnumeration(((EJSFinderBusinessProfileBean) (EJSFinderBusinessProfileBean)super.persister).findByRequisitionerId(aRequisitionerId));
    }

    /**
     * Throws ClassCastException for any bean that is not a BusinessProfileBean.
     */
    public Object keyFromBean(EntityBean generalEJB)
    {
        BusinessProfileBean tmpEJB = (BusinessProfileBean)generalEJB;
        BusinessProfileKey keyClass = new BusinessProfileKey();
        keyClass.UserId = ((BusinessProfileBeanBase) (tmpEJB)).UserId;
        return keyClass;
    }

    /**
     * For example, keyFromFields(5L) yields a key whose UserId is 5; a null id is stored without a
     * check.
     */
    public BusinessProfileKey keyFromFields(Long userId)
    {
        BusinessProfileKey keyClass = new BusinessProfileKey();
        keyClass.UserId = userId;
        return keyClass;
    }
}
