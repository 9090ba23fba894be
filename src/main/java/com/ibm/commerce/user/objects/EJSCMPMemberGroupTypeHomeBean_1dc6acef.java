/*
 * Acts as the home for member group type entities, keyed by a single Integer MbrGrpTypeId held in
 * MemberGroupTypeKey. findByPrimaryKey and findByName return one entity through the concrete JDBC
 * persister. findAll returns an Enumeration through EJSFinderMemberGroupTypeBean and
 * getEnumeration. Both create overloads share one sequence: bean instance, ejbCreate, keyFromBean,
 * postCreate, ejbPostCreate.
 */
package com.ibm.commerce.user.objects;

import com.ibm.commerce.user.objimpl.MemberGroupTypeBeanBase;
import com.ibm.commerce.user.objimpl.MemberGroupTypeInputData;
import com.ibm.ejs.container.BeanO;
import com.ibm.ejs.container.CreateFailureException;

import java.rmi.RemoteException;

import javax.ejb.EntityBean;

public class EJSCMPMemberGroupTypeHomeBean_1dc6acef extends com.ibm.ejs.container.EJSHome
{
    public EJSCMPMemberGroupTypeHomeBean_1dc6acef()
        throws RemoteException
    {
    }

    /**
     * Any failure marks createFailed so the finally block calls createFailure. Declared checked
     * exceptions pass through unchanged, and all others are wrapped in CreateFailureException.
     */
    public MemberGroupType create(MemberGroupTypeInputData aMemberGroupTypeInputData)
        throws javax.naming.NamingException, javax.ejb.CreateException, RemoteException, javax.ejb.FinderException
    {
        BeanO beanO = null;
        MemberGroupType _EJS_result = null;

        boolean createFailed = false;
        try {
            beanO = createBeanO();
            MemberGroupTypeBean bean = (MemberGroupTypeBean)beanO.getEnterpriseBean();
            bean.ejbCreate( aMemberGroupTypeInputData);
            // The key is taken from the bean after ejbCreate, so MbrGrpTypeId must be set by then
            // for postCreate to register the right identity.
            MemberGroupTypeKey tmpKey = (MemberGroupTypeKey)keyFromBean( bean);
            _EJS_result = (MemberGroupType)postCreate(beanO, tmpKey);
            bean.ejbPostCreate( aMemberGroupTypeInputData);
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

    public MemberGroupType findByPrimaryKey(MemberGroupTypeKey key)
        throws RemoteException, javax.ejb.FinderException
    {
        return ((EJSJDBCPersisterCMPMemberGroupTypeBean_1dc6acef)(Object) super.persister).findByPrimaryKey( key);
    }

    /**
     * Takes no filter arguments, so its result is whatever the finder's query returns, wrapped by
     * getEnumeration.
     */
    public java.util.Enumeration findAll()
        throws RemoteException, javax.ejb.FinderException
    {
        return super.getEnumeration(((EJSFinderMemberGroupTypeBean)super.persister).findAll());
    }

    /**
     * Name-only overload: aName is the sole input passed to both ejbCreate and ejbPostCreate.
     */
    public MemberGroupType create(java.lang.String aName)
        throws javax.naming.NamingException, javax.ejb.CreateException, RemoteException, javax.ejb.FinderException
    {
        BeanO beanO = null;
        MemberGroupType _EJS_result = null;

        boolean createFailed = false;
        try {
            beanO = createBeanO();
            MemberGroupTypeBean bean = (MemberGroupTypeBean)beanO.getEnterpriseBean();
            bean.ejbCreate( aName);
            MemberGroupTypeKey tmpKey = (MemberGroupTypeKey)keyFromBean( bean);
            _EJS_result = (MemberGroupType)postCreate(beanO, tmpKey);
            bean.ejbPostCreate( aName);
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
     * Returns a single MemberGroupType rather than an Enumeration, so the JDBC persister decides
     * what happens when several or no rows match the name.
     */
    public MemberGroupType findByName(java.lang.String aName)
        throws RemoteException, javax.ejb.FinderException
    {
        return ((EJSJDBCPersisterCMPMemberGroupTypeBean_1dc6acef)(Object) super.persister).findByName( aName);
    }

    /**
     * Reads MbrGrpTypeId through MemberGroupTypeBeanBase into a new key. A bean of any other type
     * fails the first cast.
     */
    public Object keyFromBean(EntityBean generalEJB)
    {
        MemberGroupTypeBean tmpEJB = (MemberGroupTypeBean)generalEJB;
        MemberGroupTypeKey keyClass = new MemberGroupTypeKey();
        keyClass.MbrGrpTypeId = ((MemberGroupTypeBeanBase)tmpEJB).MbrGrpTypeId;
        return keyClass;
    }

    /**
     * For example, 3 yields a MemberGroupTypeKey with MbrGrpTypeId 3.
     */
    public MemberGroupTypeKey keyFromFields(java.lang.Integer aMbrGrpTypeId)
    {
        MemberGroupTypeKey keyClass = new MemberGroupTypeKey();
        keyClass.MbrGrpTypeId = aMbrGrpTypeId;
        return keyClass;
    }
}
