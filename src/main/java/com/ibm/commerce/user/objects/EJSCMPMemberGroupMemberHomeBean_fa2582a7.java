/*
 * Acts as the home for member group member entities, each identified by a composite
 * MemberGroupMemberKey of group id and member id. findByGroupMember and findByPrimaryKey cast the
 * inherited persister to the concrete JDBC persister class and return one entity. The other
 * finders cast it to EJSFinderMemberGroupMemberBean and wrap the raw result with getEnumeration.
 * Each of the three create overloads runs the same container sequence and relies on keyFromBean to
 * build the composite key from the new bean.
 */
package com.ibm.commerce.user.objects;

import com.ibm.commerce.user.objimpl.MemberGroupMemberBeanBase;
import com.ibm.commerce.user.objimpl.MemberGroupMemberInputData;
import com.ibm.ejs.container.BeanO;
import com.ibm.ejs.container.CreateFailureException;

import java.rmi.RemoteException;

import javax.ejb.EntityBean;

public class EJSCMPMemberGroupMemberHomeBean_fa2582a7 extends com.ibm.ejs.container.EJSHome
{
    public EJSCMPMemberGroupMemberHomeBean_fa2582a7()
        throws RemoteException
    {
    }

    /**
     * Takes both halves of the composite key, group first and member second, and returns one
     * entity directly through the concrete JDBC persister instead of an Enumeration.
     */
    public MemberGroupMember findByGroupMember(java.lang.Long anMemberGroupReferenceNumber, java.lang.Long anMemberReferenceNumber)
        throws RemoteException, javax.ejb.FinderException
    {
        return ((EJSJDBCPersisterCMPMemberGroupMemberBean_fa2582a7)(Object) super.persister).findByGroupMember( anMemberGroupReferenceNumber,  anMemberReferenceNumber);
    }

    /**
     * Unlike the member group home's store finders, this passes its arguments in their declared
     * order: store id first, member id second.
     */
    public java.util.Enumeration findByStoreAndMember(java.lang.Integer anStoreId, java.lang.Long anMemberId)
        throws RemoteException, javax.ejb.FinderException
    {
        return super.getEnumeration(((EJSFinderMemberGroupMemberBean)super.persister).findByStoreAndMember( anStoreId,  anMemberId));
    }

    public java.util.Enumeration findByMember(java.lang.Long anMemberId)
        throws RemoteException, javax.ejb.FinderException
    {
        return super.getEnumeration(((EJSFinderMemberGroupMemberBean)super.persister).findByMember( anMemberId));
    }

    /**
     * The only parameter is the group id, so this matches every membership row of one group.
     */
    public java.util.Enumeration findAllGroupMember(java.lang.Long anMemberGroupId)
        throws RemoteException, javax.ejb.FinderException
    {
        return super.getEnumeration(((EJSFinderMemberGroupMemberBean)super.persister).findAllGroupMember( anMemberGroupId));
    }

    /**
     * Creates a membership from one input object. Steps run in order: bean instance, ejbCreate,
     * key from the bean's fields, postCreate registration (which yields the result), then
     * ejbPostCreate.
     */
    public MemberGroupMember create(MemberGroupMemberInputData aMemberGroupMemberInputData)
        throws javax.naming.NamingException, javax.ejb.CreateException, RemoteException, javax.ejb.FinderException
    {
        BeanO beanO = null;
        MemberGroupMember _EJS_result = null;

        boolean createFailed = false;
        try {
            beanO = createBeanO();
            MemberGroupMemberBean bean = (MemberGroupMemberBean)beanO.getEnterpriseBean();
            bean.ejbCreate( aMemberGroupMemberInputData);
            // Both key parts are read from the bean here, so ejbCreate must have filled MbrGrpId
            // and MemberId before this line.
            MemberGroupMemberKey tmpKey = (MemberGroupMemberKey)keyFromBean( bean);
            _EJS_result = (MemberGroupMember)postCreate(beanO, tmpKey);
            bean.ejbPostCreate( aMemberGroupMemberInputData);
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
            // Any error outside the declared checked types is rethrown wrapped in
            // CreateFailureException, with the original as its argument.
            createFailed = true;
            throw new CreateFailureException(ex);
        } finally {
            // Cleanup runs only when a catch branch has set the flag. beanO may still be null if
            // createBeanO threw.
            if (createFailed)
                createFailure(beanO);
        }
        return _EJS_result;
    }

    public java.util.Enumeration findAllStoreGroupMember(java.lang.Integer anStoreId, java.lang.Long anMemberId)
        throws RemoteException, javax.ejb.FinderException
    {
        return super.getEnumeration(((EJSFinderMemberGroupMemberBean)super.persister).findAllStoreGroupMember( anStoreId,  anMemberId));
    }

    public MemberGroupMember findByPrimaryKey(MemberGroupMemberKey key)
        throws RemoteException, javax.ejb.FinderException
    {
        return ((EJSJDBCPersisterCMPMemberGroupMemberBean_fa2582a7)(Object) super.persister).findByPrimaryKey( key);
    }

    /**
     * Same sequence as the other overloads, with a third string argument, aExclude, passed to both
     * ejbCreate and ejbPostCreate.
     */
    public MemberGroupMember create(java.lang.Long aMbrGrpId, java.lang.Long aMemberId, java.lang.String aExclude)
        throws javax.naming.NamingException, javax.ejb.CreateException, RemoteException, javax.ejb.FinderException
    {
        BeanO beanO = null;
        MemberGroupMember _EJS_result = null;

        boolean createFailed = false;
        try {
            beanO = createBeanO();
            MemberGroupMemberBean bean = (MemberGroupMemberBean)beanO.getEnterpriseBean();
            bean.ejbCreate( aMbrGrpId,  aMemberId,  aExclude);
            MemberGroupMemberKey tmpKey = (MemberGroupMemberKey)keyFromBean( bean);
            _EJS_result = (MemberGroupMember)postCreate(beanO, tmpKey);
            bean.ejbPostCreate( aMbrGrpId,  aMemberId,  aExclude);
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
     * Two-argument form: only the group and member ids reach ejbCreate and ejbPostCreate.
     */
    public MemberGroupMember create(java.lang.Long aMbrGrpId, java.lang.Long aMemberId)
        throws javax.naming.NamingException, javax.ejb.CreateException, RemoteException, javax.ejb.FinderException
    {
        BeanO beanO = null;
        MemberGroupMember _EJS_result = null;

        boolean createFailed = false;
        try {
            beanO = createBeanO();
            MemberGroupMemberBean bean = (MemberGroupMemberBean)beanO.getEnterpriseBean();
            bean.ejbCreate( aMbrGrpId,  aMemberId);
            MemberGroupMemberKey tmpKey = (MemberGroupMemberKey)keyFromBean( bean);
            _EJS_result = (MemberGroupMember)postCreate(beanO, tmpKey);
            bean.ejbPostCreate( aMbrGrpId,  aMemberId);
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
     * Copies both key fields through MemberGroupMemberBeanBase. The result keeps group and member
     * ids in separate fields, so their order cannot be confused.
     */
    public Object keyFromBean(EntityBean generalEJB)
    {
        MemberGroupMemberBean tmpEJB = (MemberGroupMemberBean)generalEJB;
        MemberGroupMemberKey keyClass = new MemberGroupMemberKey();
        keyClass.MbrGrpId = ((MemberGroupMemberBeanBase)tmpEJB).MbrGrpId;
        keyClass.MemberId = ((MemberGroupMemberBeanBase)tmpEJB).MemberId;
        return keyClass;
    }

    /**
     * Parameter order is group id, then member id. For example, (10, 42) gives a key with MbrGrpId
     * 10 and MemberId 42.
     */
    public MemberGroupMemberKey keyFromFields(java.lang.Long aMbrGrpId, java.lang.Long aMemberId)
    {
        MemberGroupMemberKey keyClass = new MemberGroupMemberKey();
        keyClass.MbrGrpId = aMbrGrpId;
        keyClass.MemberId = aMemberId;
        return keyClass;
    }
}
