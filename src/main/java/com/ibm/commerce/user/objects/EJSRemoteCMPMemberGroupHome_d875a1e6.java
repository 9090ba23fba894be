/*
 * Forwards each member-group home operation from a remote caller to an
 * EJSCMPMemberGroupHomeBean_d875a1e6 obtained from the container, and translates its exceptions.
 * Every method follows the same steps: make a new EJSDeployedSupport, call container.preInvoke
 * with a fixed method index to get the bean, call the matching bean method, record any exception
 * on the support object, and call container.postInvoke with the same index and support object in a
 * finally block. The indices run from 0 to 16 in declaration order, so no two methods share one.
 * The container field is not declared in this class, and every method uses it.
 */
package com.ibm.commerce.user.objects;

import com.ibm.commerce.user.objimpl.MemberGroupInputData;
import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSHome;
import com.ibm.ejs.container.EJSWrapper;

/**
 * Callers see this class as an ordinary MemberGroupHome. The bean reference returned by preInvoke
 * does the real work, while each method here only brackets the call and sorts exceptions into
 * checked and unchecked.
 */
public class EJSRemoteCMPMemberGroupHome_d875a1e6 extends EJSWrapper implements MemberGroupHome {

    /**
     * EJSRemoteCMPMemberGroupHome_d875a1e6
     */
    public EJSRemoteCMPMemberGroupHome_d875a1e6() throws java.rmi.RemoteException {
        // Sets no state of its own; any setup of inherited fields comes from the EJSWrapper
        // constructor.
        super();
    }

    /**
     * findByPrimaryKey
     */
    public MemberGroup findByPrimaryKey(MemberKey primaryKey)
            throws java.rmi.RemoteException, javax.ejb.FinderException {
        // Stays null unless the bean call completes, and it is returned only when nothing has been
        // rethrown.
        MemberGroup result = null;
        // A new support object is made for each call, so preInvoke, the exception handlers and
        // postInvoke all work on the record of this invocation alone.
        EJSDeployedSupport s = new EJSDeployedSupport();
        try {
            // Index 0 names findByPrimaryKey to the container, and the same number is passed to
            // postInvoke below. A ClassCastException from this cast would be caught by the
            // Throwable clause and rethrown as a RemoteException.
            EJSCMPMemberGroupHomeBean_d875a1e6 beanRef = (EJSCMPMemberGroupHomeBean_d875a1e6) container
                    .preInvoke(this, 0, s);
            // The bean's return value is narrowed to MemberGroup, the remote type this method
            // declares.
            result = (MemberGroup) beanRef.findByPrimaryKey(primaryKey);
        } catch (java.rmi.RemoteException ex) {
            // A RemoteException is recorded as unchecked, unlike FinderException below.
            s.setUncheckedException(ex);
        } catch (javax.ejb.FinderException ex) {
            // FinderException is declared by this method, so it is marked as checked and passed to
            // the caller unchanged.
            s.setCheckedException(ex);
            throw ex;
        } catch (Throwable ex) {
            // Any other exception or error, for example a runtime failure inside the bean, is
            // recorded as unchecked and wrapped in a RemoteException that keeps the original as
            // its cause. This clause comes last, so the more specific clauses above get their
            // exceptions first.
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            // Runs after success and after every exception path, so the work begun by preInvoke
            // under index 0 is always closed with the same index and support object.
            container.postInvoke(this, 0, s);
        }

        return result;
    }

    /**
     * create
     */
    public MemberGroup create(MemberGroupInputData aMemberGroupInputData)
            throws javax.naming.NamingException, javax.ejb.CreateException, java.rmi.RemoteException,
            javax.ejb.FinderException {
        MemberGroup result = null;
        EJSDeployedSupport s = new EJSDeployedSupport();
        try {
            // Index 1 marks this create overload, and the overload taking an owner id and a name
            // uses 2, so the container can tell the two same-named methods apart.
            EJSCMPMemberGroupHomeBean_d875a1e6 beanRef = (EJSCMPMemberGroupHomeBean_d875a1e6) container
                    .preInvoke(this, 1, s);
            // The input-data object goes to the bean as it was received; this method does not
            // check or change it.
            result = (MemberGroup) beanRef.create(aMemberGroupInputData);
        } catch (javax.naming.NamingException ex) {
            // NamingException, CreateException and FinderException are all declared by create, so
            // each is marked as checked and rethrown as is. Their clauses must stay ahead of the
            // Throwable clause, or they would reach the caller wrapped in a RemoteException.
            s.setCheckedException(ex);
            throw ex;
        } catch (javax.ejb.CreateException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (javax.ejb.FinderException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            // Index 1 here matches the preInvoke call above.
            container.postInvoke(this, 1, s);
        }

        return result;
    }

    /**
     * create
     */
    public MemberGroup create(Long aOwnerId, String aName)
            throws javax.naming.NamingException, javax.ejb.CreateException, java.rmi.RemoteException,
            javax.ejb.FinderException {
        MemberGroup result = null;
        EJSDeployedSupport s = new EJSDeployedSupport();
        try {
            // Index 2. The owner id and name reach beanRef.create in the same order and unchecked,
            // so a null for either one is passed through to the bean.
            EJSCMPMemberGroupHomeBean_d875a1e6 beanRef = (EJSCMPMemberGroupHomeBean_d875a1e6) container
                    .preInvoke(this, 2, s);
            result = (MemberGroup) beanRef.create(aOwnerId, aName);
        } catch (javax.naming.NamingException ex) {
            // Exceptions are handled exactly as in the input-data overload: the three declared
            // types are checked and rethrown.
            s.setCheckedException(ex);
            throw ex;
        } catch (javax.ejb.CreateException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (javax.ejb.FinderException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            container.postInvoke(this, 2, s);
        }

        return result;
    }

    /**
     * findByOwnerName
     */
    public MemberGroup findByOwnerName(Long aMemberGroupOwnerId, String aName)
            throws java.rmi.RemoteException, javax.ejb.FinderException {
        MemberGroup result = null;
        EJSDeployedSupport s = new EJSDeployedSupport();
        try {
            // Index 3. This finder yields a single group, so its result is cast to MemberGroup
            // rather than to Enumeration.
            EJSCMPMemberGroupHomeBean_d875a1e6 beanRef = (EJSCMPMemberGroupHomeBean_d875a1e6) container
                    .preInvoke(this, 3, s);
            result = (MemberGroup) beanRef.findByOwnerName(aMemberGroupOwnerId, aName);
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (javax.ejb.FinderException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            container.postInvoke(this, 3, s);
        }

        return result;
    }

    /**
     * findAccessGroups
     */
    public java.util.Enumeration findAccessGroups()
            throws java.rmi.RemoteException, javax.ejb.FinderException {
        java.util.Enumeration result = null;
        EJSDeployedSupport s = new EJSDeployedSupport();
        try {
            // Index 4. This finder takes no arguments.
            EJSCMPMemberGroupHomeBean_d875a1e6 beanRef = (EJSCMPMemberGroupHomeBean_d875a1e6) container
                    .preInvoke(this, 4, s);
            // The Enumeration is returned exactly as the bean produced it; this method does not
            // walk through it or copy it.
            result = (java.util.Enumeration) beanRef.findAccessGroups();
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (javax.ejb.FinderException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            container.postInvoke(this, 4, s);
        }

        return result;
    }

    /**
     * findByMember
     */
    public java.util.Enumeration findByMember(Long aMemberId)
            throws java.rmi.RemoteException, javax.ejb.FinderException {
        java.util.Enumeration result = null;
        EJSDeployedSupport s = new EJSDeployedSupport();
        try {
            // Index 5. For example, a call with member id 42 runs preInvoke(this, 5, s), then
            // beanRef.findByMember(42), then postInvoke(this, 5, s) in the finally block.
            EJSCMPMemberGroupHomeBean_d875a1e6 beanRef = (EJSCMPMemberGroupHomeBean_d875a1e6) container
                    .preInvoke(this, 5, s);
            result = (java.util.Enumeration) beanRef.findByMember(aMemberId);
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (javax.ejb.FinderException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            container.postInvoke(this, 5, s);
        }

        return result;
    }

    /**
     * findByStoreAndMemberGroupOrderByDescriptionUsage
     */
    public java.util.Enumeration findByStoreAndMemberGroupOrderByDescriptionUsage(
            Integer aMbrgrpTypeId, Integer aStoreId)
            throws java.rmi.RemoteException, javax.ejb.FinderException {
        java.util.Enumeration result = null;
        EJSDeployedSupport s = new EJSDeployedSupport();
        try {
            // Index 6. This finder and the next four take the same two Integer arguments, type id
            // first and store id second. They differ only in their index, 6 to 10, and in the bean
            // method they call.
            EJSCMPMemberGroupHomeBean_d875a1e6 beanRef = (EJSCMPMemberGroupHomeBean_d875a1e6) container
                    .preInvoke(this, 6, s);
            result = (java.util.Enumeration) beanRef.findByStoreAndMemberGroupOrderByDescriptionUsage(aMbrgrpTypeId, aStoreId);
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (javax.ejb.FinderException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            container.postInvoke(this, 6, s);
        }

        return result;
    }

    /**
     * findByStoreAndMemberGroupOrderByLastUpdateUsage
     */
    public java.util.Enumeration findByStoreAndMemberGroupOrderByLastUpdateUsage(
            Integer aMbrgrpTypeId, Integer aStoreId)
            throws java.rmi.RemoteException, javax.ejb.FinderException {
        java.util.Enumeration result = null;
        EJSDeployedSupport s = new EJSDeployedSupport();
        try {
            // Index 7, same argument order as the other store and type finders.
            EJSCMPMemberGroupHomeBean_d875a1e6 beanRef = (EJSCMPMemberGroupHomeBean_d875a1e6) container
                    .preInvoke(this, 7, s);
            result = (java.util.Enumeration) beanRef.findByStoreAndMemberGroupOrderByLastUpdateUsage(aMbrgrpTypeId, aStoreId);
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (javax.ejb.FinderException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            container.postInvoke(this, 7, s);
        }

        return result;
    }

    /**
     * findByStoreAndMemberGroupOrderByLastUpdatedByUsage
     */
    public java.util.Enumeration findByStoreAndMemberGroupOrderByLastUpdatedByUsage(
            Integer aMbrgrpTypeId, Integer aStoreId)
            throws java.rmi.RemoteException, javax.ejb.FinderException {
        java.util.Enumeration result = null;
        EJSDeployedSupport s = new EJSDeployedSupport();
        try {
            // Index 8, same argument order as the other store and type finders.
            EJSCMPMemberGroupHomeBean_d875a1e6 beanRef = (EJSCMPMemberGroupHomeBean_d875a1e6) container
                    .preInvoke(this, 8, s);
            result = (java.util.Enumeration) beanRef.findByStoreAndMemberGroupOrderByLastUpdatedByUsage(aMbrgrpTypeId, aStoreId);
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (javax.ejb.FinderException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            container.postInvoke(this, 8, s);
        }

        return result;
    }

    /**
     * findByStoreAndMemberGroupOrderByNameUsage
     */
    public java.util.Enumeration findByStoreAndMemberGroupOrderByNameUsage(
            Integer aMbrgrpTypeId, Integer aStoreId)
            throws java.rmi.RemoteException, javax.ejb.FinderException {
        java.util.Enumeration result = null;
        EJSDeployedSupport s = new EJSDeployedSupport();
        try {
            // Index 9, same argument order as the other store and type finders.
            EJSCMPMemberGroupHomeBean_d875a1e6 beanRef = (EJSCMPMemberGroupHomeBean_d875a1e6) container
                    .preInvoke(this, 9, s);
            result = (java.util.Enumeration) beanRef.findByStoreAndMemberGroupOrderByNameUsage(aMbrgrpTypeId, aStoreId);
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (javax.ejb.FinderException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            container.postInvoke(this, 9, s);
        }

        return result;
    }

    /**
     * findByStoreAndMemberGroupUsage
     */
    public java.util.Enumeration findByStoreAndMemberGroupUsage(
            Integer aMbrgrpTypeId, Integer aStoreId)
            throws java.rmi.RemoteException, javax.ejb.FinderException {
        java.util.Enumeration result = null;
        EJSDeployedSupport s = new EJSDeployedSupport();
        try {
            // Index 10, the last of the five store and type finders; this bean method's name
            // carries no OrderBy part.
            EJSCMPMemberGroupHomeBean_d875a1e6 beanRef = (EJSCMPMemberGroupHomeBean_d875a1e6) container
                    .preInvoke(this, 10, s);
            result = (java.util.Enumeration) beanRef.findByStoreAndMemberGroupUsage(aMbrgrpTypeId, aStoreId);
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (javax.ejb.FinderException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            container.postInvoke(this, 10, s);
        }

        return result;
    }

    /**
     * findByUserAndOwner
     */
    public java.util.Enumeration findByUserAndOwner(Long aMemberId, Long aOwnerId)
            throws java.rmi.RemoteException, javax.ejb.FinderException {
        java.util.Enumeration result = null;
        EJSDeployedSupport s = new EJSDeployedSupport();
        try {
            // Index 11. The member id is passed first and the owner id second, in the same order
            // the bean method receives them.
            EJSCMPMemberGroupHomeBean_d875a1e6 beanRef = (EJSCMPMemberGroupHomeBean_d875a1e6) container
                    .preInvoke(this, 11, s);
            result = (java.util.Enumeration) beanRef.findByUserAndOwner(aMemberId, aOwnerId);
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (javax.ejb.FinderException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            container.postInvoke(this, 11, s);
        }

        return result;
    }

    /**
     * findEffectiveMemberGroupForOffer
     */
    public java.util.Enumeration findEffectiveMemberGroupForOffer(
            Long aOfferId, Integer aStoreId)
            throws java.rmi.RemoteException, javax.ejb.FinderException {
        java.util.Enumeration result = null;
        EJSDeployedSupport s = new EJSDeployedSupport();
        try {
            // Index 12. The offer id and the store id are forwarded unchanged.
            EJSCMPMemberGroupHomeBean_d875a1e6 beanRef = (EJSCMPMemberGroupHomeBean_d875a1e6) container
                    .preInvoke(this, 12, s);
            result = (java.util.Enumeration) beanRef.findEffectiveMemberGroupForOffer(aOfferId, aStoreId);
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (javax.ejb.FinderException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            container.postInvoke(this, 12, s);
        }

        return result;
    }

    /**
     * getEJBMetaData
     */
    public javax.ejb.EJBMetaData getEJBMetaData() throws java.rmi.RemoteException {
        javax.ejb.EJBMetaData result = null;
        EJSDeployedSupport s = new EJSDeployedSupport();
        try {
            // Index 13. Metadata is not a member-group method, so the bean reference is cast
            // again, to EJSHome. If the bean were not an EJSHome, the ClassCastException would be
            // wrapped in a RemoteException by the Throwable clause.
            EJSCMPMemberGroupHomeBean_d875a1e6 beanRef = (EJSCMPMemberGroupHomeBean_d875a1e6) container
                    .preInvoke(this, 13, s);
            result = (javax.ejb.EJBMetaData) ((EJSHome) beanRef).getEJBMetaData();
        } catch (java.rmi.RemoteException ex) {
            // This method declares only RemoteException, so there is no checked-exception clause
            // to rethrow through.
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            container.postInvoke(this, 13, s);
        }

        return result;
    }

    /**
     * getHomeHandle
     */
    public javax.ejb.HomeHandle getHomeHandle() throws java.rmi.RemoteException {
        javax.ejb.HomeHandle result = null;
        EJSDeployedSupport s = new EJSDeployedSupport();
        try {
            // Index 14. The home handle comes from the EJSHome view of the bean, as with the
            // metadata above.
            EJSCMPMemberGroupHomeBean_d875a1e6 beanRef = (EJSCMPMemberGroupHomeBean_d875a1e6) container
                    .preInvoke(this, 14, s);
            result = (javax.ejb.HomeHandle) ((EJSHome) beanRef).getHomeHandle();
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            container.postInvoke(this, 14, s);
        }

        return result;
    }

    /**
     * remove
     */
    public void remove(java.lang.Object primaryKey)
            throws java.rmi.RemoteException, javax.ejb.RemoveException {
        EJSDeployedSupport s = new EJSDeployedSupport();
        try {
            // Index 15. Removal returns nothing, so no result variable is kept. The key is typed
            // as Object and handed to EJSHome.remove as is.
            EJSCMPMemberGroupHomeBean_d875a1e6 beanRef = (EJSCMPMemberGroupHomeBean_d875a1e6) container
                    .preInvoke(this, 15, s);
            ((EJSHome) beanRef).remove(primaryKey);
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (javax.ejb.RemoveException ex) {
            // RemoveException is declared by this method, so it is marked as checked and rethrown
            // unchanged.
            s.setCheckedException(ex);
            throw ex;
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            container.postInvoke(this, 15, s);
        }
    }

    /**
     * remove
     */
    public void remove(javax.ejb.Handle handle)
            throws java.rmi.RemoteException, javax.ejb.RemoveException {
        EJSDeployedSupport s = new EJSDeployedSupport();
        try {
            // Index 16. Removal by handle is a separate overload from removal by key, so it gets
            // its own index.
            EJSCMPMemberGroupHomeBean_d875a1e6 beanRef = (EJSCMPMemberGroupHomeBean_d875a1e6) container
                    .preInvoke(this, 16, s);
            ((EJSHome) beanRef).remove(handle);
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (javax.ejb.RemoveException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            // Index 16 is the highest used in this class, and it matches the preInvoke call in
            // this method.
            container.postInvoke(this, 16, s);
        }
    }
}
