/*
 * Home for demographics entities, keyed by user id. Its two create overloads follow the container
 * pattern of ejbCreate, postCreate with a key taken from UserId, then ejbPostCreate, with
 * createFailure called from finally when any step throws. Unlike the other homes, these creates
 * declare only CreateException and RemoteException. findByPrimaryKey goes straight to the JDBC
 * persister.
 */
package com.ibm.commerce.user.objects;

import com.ibm.commerce.user.objimpl.DemographicsBeanBase;
import com.ibm.ejs.container.CreateFailureException;
import com.ibm.ejs.container.EJSHome;

import java.rmi.RemoteException;
import java.util.Hashtable;

import javax.ejb.CreateException;
import javax.ejb.EntityBean;
import javax.ejb.FinderException;

public class EJSCMPDemographicsHomeBean_2bcaa7a2 extends EJSHome
{

    public EJSCMPDemographicsHomeBean_2bcaa7a2()
        throws RemoteException
    {}

    public Demographics create(Hashtable aProperties)
        throws CreateException, RemoteException
    {
        com.ibm.ejs.container.BeanO beanO = null;
        boolean createFailed = false;
        Demographics result = null;
        try
        {
            beanO = (com.ibm.ejs.container.BeanO)super.createBeanO();
            DemographicsBean bean = (DemographicsBean)((com.ibm.ejs.container.BeanO)beanO).getEnterpriseBean();
            // ejbCreate goes first because keyFromBean on the next line copies the UserId the bean
            // holds afterwards.
            bean.ejbCreate(aProperties);
            result = (Demographics)super.postCreate(beanO, keyFromBean(bean));
            bean.ejbPostCreate(aProperties);
        }
        catch(CreateException ex)
        {
            // CreateException and RemoteException are the only types rethrown unchanged.
            createFailed = true;
            throw ex;
        }
        catch(RemoteException ex)
        {
            createFailed = true;
            throw ex;
        }
        catch(Throwable ex)
        {
            // Every other throwable, checked or not, reaches this handler and is wrapped in a
            // CreateFailureException.
            createFailed = true;
            throw new CreateFailureException(ex);
        }
        finally
        {
            // The flag is set only in the handlers, so createFailure runs only on a failed create,
            // possibly with a null beanO.
            if(createFailed)
            {
                super.createFailure(beanO);
            }
        }
        return result;
    }

    public Demographics findByPrimaryKey(DemographicsKey key)
        throws RemoteException, FinderException
    {
        return ((EJSJDBCPersisterCMPDemographicsBean_2bcaa7a2) (EJSJDBCPersisterCMPDemographicsBean_2bcaa7a2)super.persister).findByPrimaryKey(key);
    }

    /**
     * Same steps as the Hashtable overload, driven by a single user id.
     */
    public Demographics create(Long aUserId)
        throws CreateException, RemoteException
    {
        com.ibm.ejs.container.BeanO beanO = null;
        boolean createFailed = false;
        Demographics result = null;
        try
        {
            beanO = (com.ibm.ejs.container.BeanO)super.createBeanO();
            DemographicsBean bean = (DemographicsBean)((com.ibm.ejs.container.BeanO)beanO).getEnterpriseBean();
            bean.ejbCreate(aUserId);
            result = (Demographics)super.postCreate(beanO, keyFromBean(bean));
            bean.ejbPostCreate(aUserId);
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
     * Throws ClassCastException for any bean that is not a DemographicsBean.
     */
    public Object keyFromBean(EntityBean generalEJB)
    {
        DemographicsBean tmpEJB = (DemographicsBean)generalEJB;
        DemographicsKey keyClass = new DemographicsKey();
        keyClass.UserId = ((DemographicsBeanBase) (tmpEJB)).UserId;
        return keyClass;
    }

    /**
     * For example, keyFromFields(3L) gives a key whose UserId is 3, matching keyFromBean for a
     * bean holding 3.
     */
    public DemographicsKey keyFromFields(Long userId)
    {
        DemographicsKey keyClass = new DemographicsKey();
        keyClass.UserId = userId;
        return keyClass;
    }
}
