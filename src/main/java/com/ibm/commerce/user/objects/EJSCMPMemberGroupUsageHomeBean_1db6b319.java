/*
 * Acts as the home for member group usage entities, each linking a Long group id to an Integer
 * group type id through the composite MemberGroupUsageKey. findByPrimaryKey returns one entity
 * through the concrete JDBC persister. findRoleGroupTypeByMemberGroup returns an Enumeration
 * through EJSFinderMemberGroupUsageBean and getEnumeration. Both create overloads run bean
 * instance, ejbCreate, keyFromBean, postCreate and ejbPostCreate in that order, with shared
 * failure cleanup.
 */
package com.ibm.commerce.user.objects;

import com.ibm.commerce.user.objimpl.MemberGroupUsageBeanBase;
import com.ibm.commerce.user.objimpl.MemberGroupUsageInputData;
import com.ibm.ejs.container.BeanO;
import com.ibm.ejs.container.CreateFailureException;

import java.rmi.RemoteException;

import javax.ejb.EntityBean;

public class EJSCMPMemberGroupUsageHomeBean_1db6b319 extends com.ibm.ejs.container.EJSHome
{
    public EJSCMPMemberGroupUsageHomeBean_1db6b319()
        throws RemoteException
    {
    }

    /**
     * On any exception the finally block calls createFailure. Declared checked types are rethrown
     * as they are, and anything else is wrapped in CreateFailureException.
     */
    public MemberGroupUsage create(MemberGroupUsageInputData aMemberGroupUsageInputData)
        throws javax.naming.NamingException, javax.ejb.CreateException, RemoteException, javax.ejb.FinderException
    {
        BeanO beanO = null;
        MemberGroupUsage _EJS_result = null;

        boolean createFailed = false;
        try {
            beanO = createBeanO();
            MemberGroupUsageBean bean = (MemberGroupUsageBean)beanO.getEnterpriseBean();
            bean.ejbCreate( aMemberGroupUsageInputData);
            // Both key parts come from the bean, so ejbCreate has to run first.
            MemberGroupUsageKey tmpKey = (MemberGroupUsageKey)keyFromBean( bean);
            _EJS_result = (MemberGroupUsage)postCreate(beanO, tmpKey);
            bean.ejbPostCreate( aMemberGroupUsageInputData);
        } catch (javax.naming.NamingException ex) {
            createFailed = true;
            throw ex;
        } catch (javax.ejb.CreateException ex) {
            createFailed = true;
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            createFailed = true;
            throw ex;
        } catch (javax.ejb.FinderException ex) {
            createFailed = true;
            throw ex;
        } catch (Throwable ex) {
            createFailed = true;
            throw new CreateFailureException(ex);
        } finally {
            if (createFailed)
                createFailure(beanO);
        }
        return _EJS_result;
    }

    public MemberGroupUsage findByPrimaryKey(MemberGroupUsageKey key)
        throws RemoteException, javax.ejb.FinderException
    {
        return ((EJSJDBCPersisterCMPMemberGroupUsageBean_1db6b319)(Object) super.persister).findByPrimaryKey( key);
    }

    /**
     * Takes only the group id; the rows chosen for that group come from the finder, wrapped by
     * getEnumeration.
     */
    public java.util.Enumeration findRoleGroupTypeByMemberGroup(java.lang.Long aMbrGrpId)
        throws RemoteException, javax.ejb.FinderException
    {
        return super.getEnumeration(((EJSFinderMemberGroupUsageBean)super.persister).findRoleGroupTypeByMemberGroup( aMbrGrpId));
    }

    /**
     * Parameter order matches the key: group id (Long), then type id (Integer). The same pair is
     * passed to ejbCreate and ejbPostCreate.
     */
    public MemberGroupUsage create(java.lang.Long aMbrGrpId, java.lang.Integer aMbrGrpTypeId)
        throws javax.naming.NamingException, javax.ejb.CreateException, RemoteException, javax.ejb.FinderException
    {
        BeanO beanO = null;
        MemberGroupUsage _EJS_result = null;

        boolean createFailed = false;
        try {
            beanO = createBeanO();
            MemberGroupUsageBean bean = (MemberGroupUsageBean)beanO.getEnterpriseBean();
            bean.ejbCreate( aMbrGrpId,  aMbrGrpTypeId);
            MemberGroupUsageKey tmpKey = (MemberGroupUsageKey)keyFromBean( bean);
            _EJS_result = (MemberGroupUsage)postCreate(beanO, tmpKey);
            bean.ejbPostCreate( aMbrGrpId,  aMbrGrpTypeId);
        } catch (javax.naming.NamingException ex) {
            createFailed = true;
            throw ex;
        } catch (javax.ejb.CreateException ex) {
            createFailed = true;
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            createFailed = true;
            throw ex;
        } catch (javax.ejb.FinderException ex) {
            createFailed = true;
            throw ex;
        } catch (Throwable ex) {
            createFailed = true;
            throw new CreateFailureException(ex);
        } finally {
            if (createFailed)
                createFailure(beanO);
        }
        return _EJS_result;
    }

    /**
     * Copies MbrGrpId and MbrGrpTypeId through MemberGroupUsageBeanBase into a new key. A bean of
     * any other type fails the first cast.
     */
    public Object keyFromBean(EntityBean generalEJB)
    {
        MemberGroupUsageBean tmpEJB = (MemberGroupUsageBean)generalEJB;
        MemberGroupUsageKey keyClass = new MemberGroupUsageKey();
        keyClass.MbrGrpId = ((MemberGroupUsageBeanBase)tmpEJB).MbrGrpId;
        keyClass.MbrGrpTypeId = ((MemberGroupUsageBeanBase)tmpEJB).MbrGrpTypeId;
        return keyClass;
    }

    /**
     * For example, (10, 2) yields a key with MbrGrpId 10 and MbrGrpTypeId 2, the form
     * findByPrimaryKey accepts.
     */
    public MemberGroupUsageKey keyFromFields(java.lang.Long aMbrGrpId, java.lang.Integer aMbrGrpTypeId)
    {
        MemberGroupUsageKey keyClass = new MemberGroupUsageKey();
        keyClass.MbrGrpId = aMbrGrpId;
        keyClass.MbrGrpTypeId = aMbrGrpTypeId;
        return keyClass;
    }
}
