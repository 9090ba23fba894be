/*
 * Acts as the home for member group condition entities, keyed by the member group id iMbrGrpId.
 * create takes one bean through ejbCreate, postCreate under the key from keyFromBean, and
 * ejbPostCreate. On any exception it calls createFailure on the bean before rethrowing.
 * findByPrimaryKey delegates to the shared persister cast to the JDBC persister type.
 */
package com.ibm.commerce.user.objects;

import com.ibm.commerce.user.objimpl.MemberGroupConditionBeanBase;
import com.ibm.ejs.container.BeanO;
import com.ibm.ejs.container.CreateFailureException;
import com.ibm.ejs.container.EJSHome;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EntityBean;
import javax.ejb.FinderException;
import javax.naming.NamingException;

public class EJSCMPMemberGroupConditionHomeBean_3942e4d3 extends EJSHome
{

    public EJSCMPMemberGroupConditionHomeBean_3942e4d3() throws RemoteException
    {
    }

    public MemberGroupCondition create(Long aMbrGrpId)
        throws NamingException, CreateException, RemoteException, FinderException
    {
        MemberGroupCondition _EJS_result = null;
        BeanO beanO = null;
        // Only the catch blocks set this flag, so createFailure runs only on the failure path.
        boolean createFailed = false;
        try
        {
            beanO = super.createBeanO();
            MemberGroupConditionBean bean = (MemberGroupConditionBean) beanO.getEnterpriseBean();
            bean.ejbCreate(aMbrGrpId);
            // The key comes from iMbrGrpId as the bean holds it after ejbCreate(aMbrGrpId).
            _EJS_result = (MemberGroupCondition)super.postCreate(beanO, keyFromBean(bean));
            bean.ejbPostCreate(aMbrGrpId);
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
            // Wrapping lets unchecked or undeclared exceptions leave a method that declares only
            // four checked types.
            createFailed = true;
            throw new CreateFailureException(ex);
        }
        finally
        {
            if(createFailed)
                super.createFailure(beanO);
        }
        return _EJS_result;
    }

    public MemberGroupCondition findByPrimaryKey(MemberGroupConditionKey key)
        throws RemoteException, FinderException
    {
        return (MemberGroupCondition)((EJSJDBCPersisterCMPMemberGroupConditionBean_3942e4d3)super.persister).findByPrimaryKey(key);
    }

    public Object keyFromBean(EntityBean generalEJB)
    {
        MemberGroupConditionBean tmpEJB = (MemberGroupConditionBean)generalEJB;
        MemberGroupConditionKey keyClass = new MemberGroupConditionKey();
        // The key has a single field, so it is exactly the bean's iMbrGrpId; a bean of another
        // class throws ClassCastException above.
        keyClass.iMbrGrpId = ((MemberGroupConditionBeanBase) tmpEJB).iMbrGrpId;
        return keyClass;
    }

    public MemberGroupConditionKey keyFromFields(Long iMbrGrpId)
    {
        // Gives the key without a bean, e.g. 5L gives iMbrGrpId 5.
        MemberGroupConditionKey keyClass = new MemberGroupConditionKey();
        keyClass.iMbrGrpId = iMbrGrpId;
        return keyClass;
    }
}
