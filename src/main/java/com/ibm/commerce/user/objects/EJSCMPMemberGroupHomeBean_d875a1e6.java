/*
 * Acts as the home for member group entities, routing each finder to the persister inherited from
 * EJSHome and building entities through a fixed create sequence. Single-result finders cast that
 * persister to the concrete JDBC persister class and return its entity directly. Multi-result
 * finders cast it to EJSFinderMemberGroupBean and pass the raw result through getEnumeration. Both
 * create overloads depend on keyFromBean to turn a freshly created bean into the MemberKey under
 * which postCreate registers it. keyFromFields builds the same key from a bare id.
 */
package com.ibm.commerce.user.objects;

import com.ibm.commerce.user.objimpl.MemberBeanBase;
import com.ibm.commerce.user.objimpl.MemberGroupInputData;
import com.ibm.ejs.container.BeanO;
import com.ibm.ejs.container.CreateFailureException;

import java.rmi.RemoteException;

import javax.ejb.EntityBean;

public class EJSCMPMemberGroupHomeBean_d875a1e6 extends com.ibm.ejs.container.EJSHome
{
    public EJSCMPMemberGroupHomeBean_d875a1e6()
        throws RemoteException
    {
    }

    /**
     * Multi-result pattern shared by every Enumeration finder here: arguments go unchanged to the
     * finder-typed persister, and getEnumeration converts its raw result into the Enumeration
     * callers receive.
     */
    public java.util.Enumeration findEffectiveMemberGroupForOffer(java.lang.Long aOfferId, java.lang.Integer aStoreId)
        throws RemoteException, javax.ejb.FinderException
    {
        return super.getEnumeration(((EJSFinderMemberGroupBean)super.persister).findEffectiveMemberGroupForOffer( aOfferId,  aStoreId));
    }

    /**
     * Single-result lookup: the persister is cast through Object so the compiler accepts a
     * conversion to the concrete JDBC persister class, and the MemberGroup it returns is handed
     * back without getEnumeration.
     */
    public MemberGroup findByOwnerName(java.lang.Long aMemberGroupOwnerId, java.lang.String aName)
        throws RemoteException, javax.ejb.FinderException
    {
        return ((EJSJDBCPersisterCMPMemberGroupBean_d875a1e6)(Object) super.persister).findByOwnerName( aMemberGroupOwnerId,  aName);
    }

    public java.util.Enumeration findByStoreAndMemberGroupOrderByNameUsage(java.lang.Integer aStoreId, java.lang.Integer aMbrgrpTypeId)
        throws RemoteException, javax.ejb.FinderException
    {
        // The finder receives the type id first and the store id second, the reverse of this
        // method's parameter order. The same swap appears in all five findByStoreAndMemberGroup
        // methods, so keep it if either signature changes.
        return super.getEnumeration(((EJSFinderMemberGroupBean)super.persister).findByStoreAndMemberGroupOrderByNameUsage( aMbrgrpTypeId,  aStoreId));
    }

    /**
     * Builds a group from owner id and name in this order: obtain a bean instance, run ejbCreate,
     * derive the key, register the bean with postCreate (which yields the returned reference),
     * then run ejbPostCreate.
     */
    public MemberGroup create(java.lang.Long aMemberGroupOwnerId, java.lang.String aName)
        throws javax.naming.NamingException, javax.ejb.CreateException, RemoteException, javax.ejb.FinderException
    {
        BeanO beanO = null;
        MemberGroup _EJS_result = null;

        // Every catch branch sets this flag, and the finally block reads it so createFailure runs
        // only on a failed create, never after success.
        boolean createFailed = false;
        try {
            beanO = createBeanO();
            MemberGroupBean bean = (MemberGroupBean)beanO.getEnterpriseBean();
            bean.ejbCreate( aMemberGroupOwnerId,  aName);
            // keyFromBean reads MemberId from the bean, so it must come after ejbCreate has filled
            // the bean's fields.
            MemberKey tmpKey = (MemberKey)keyFromBean( bean);
            _EJS_result = (MemberGroup)postCreate(beanO, tmpKey);
            // Runs after postCreate, so the bean is called only once the container holds it under
            // tmpKey.
            bean.ejbPostCreate( aMemberGroupOwnerId,  aName);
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
            // If createBeanO itself threw, beanO is still null when passed here.
            if (createFailed)
                createFailure(beanO);
        }
        return _EJS_result;
    }

    public java.util.Enumeration findByMember(java.lang.Long aMemberId)
        throws RemoteException, javax.ejb.FinderException
    {
        return super.getEnumeration(((EJSFinderMemberGroupBean)super.persister).findByMember( aMemberId));
    }

    public java.util.Enumeration findByStoreAndMemberGroupOrderByDescriptionUsage(java.lang.Integer aStoreId, java.lang.Integer aMbrgrpTypeId)
        throws RemoteException, javax.ejb.FinderException
    {
        return super.getEnumeration(((EJSFinderMemberGroupBean)super.persister).findByStoreAndMemberGroupOrderByDescriptionUsage( aMbrgrpTypeId,  aStoreId));
    }

    public java.util.Enumeration findAccessGroups()
        throws RemoteException, javax.ejb.FinderException
    {
        return super.getEnumeration(((EJSFinderMemberGroupBean)super.persister).findAccessGroups());
    }

    public java.util.Enumeration findByStoreAndMemberGroupOrderByLastUpdatedByUsage(java.lang.Integer aStoreId, java.lang.Integer aMbrgrpTypeId)
        throws RemoteException, javax.ejb.FinderException
    {
        return super.getEnumeration(((EJSFinderMemberGroupBean)super.persister).findByStoreAndMemberGroupOrderByLastUpdatedByUsage( aMbrgrpTypeId,  aStoreId));
    }

    public java.util.Enumeration findByStoreAndMemberGroupOrderByLastUpdateUsage(java.lang.Integer aStoreId, java.lang.Integer aMbrgrpTypeId)
        throws RemoteException, javax.ejb.FinderException
    {
        return super.getEnumeration(((EJSFinderMemberGroupBean)super.persister).findByStoreAndMemberGroupOrderByLastUpdateUsage( aMbrgrpTypeId,  aStoreId));
    }

    public MemberGroup findByPrimaryKey(MemberKey key)
        throws RemoteException, javax.ejb.FinderException
    {
        return ((EJSJDBCPersisterCMPMemberGroupBean_d875a1e6)(Object) super.persister).findByPrimaryKey( key);
    }

    public java.util.Enumeration findByStoreAndMemberGroupUsage(java.lang.Integer aStoreId, java.lang.Integer aMbrgrpTypeId)
        throws RemoteException, javax.ejb.FinderException
    {
        return super.getEnumeration(((EJSFinderMemberGroupBean)super.persister).findByStoreAndMemberGroupUsage( aMbrgrpTypeId,  aStoreId));
    }

    public java.util.Enumeration findByUserAndOwner(java.lang.Long aMemberId, java.lang.Long aOwnerId)
        throws RemoteException, javax.ejb.FinderException
    {
        return super.getEnumeration(((EJSFinderMemberGroupBean)super.persister).findByUserAndOwner( aMemberId,  aOwnerId));
    }

    /**
     * Uses the same create sequence and failure handling as the owner/name overload, with every
     * input drawn from one MemberGroupInputData.
     */
    public MemberGroup create(MemberGroupInputData aMemberGroupInputData)
        throws javax.naming.NamingException, javax.ejb.CreateException, RemoteException, javax.ejb.FinderException
    {
        BeanO beanO = null;
        MemberGroup _EJS_result = null;

        boolean createFailed = false;
        try {
            beanO = createBeanO();
            MemberGroupBean bean = (MemberGroupBean)beanO.getEnterpriseBean();
            bean.ejbCreate( aMemberGroupInputData);
            MemberKey tmpKey = (MemberKey)keyFromBean( bean);
            _EJS_result = (MemberGroup)postCreate(beanO, tmpKey);
            bean.ejbPostCreate( aMemberGroupInputData);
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
     * Copies MemberId from the bean, read through MemberBeanBase, into a new MemberKey. Any bean
     * that is not a MemberGroupBean fails the first cast with ClassCastException.
     */
    public Object keyFromBean(EntityBean generalEJB)
    {
        MemberGroupBean tmpEJB = (MemberGroupBean)generalEJB;
        MemberKey keyClass = new MemberKey();
        keyClass.MemberId = ((MemberBeanBase)tmpEJB).MemberId;
        return keyClass;
    }

    /**
     * Builds the key without a bean; for example, an id of 7 gives a MemberKey whose MemberId is
     * 7, the same key findByPrimaryKey expects.
     */
    public MemberKey keyFromFields(java.lang.Long aMemberId)
    {
        MemberKey keyClass = new MemberKey();
        keyClass.MemberId = aMemberId;
        return keyClass;
    }
}
