/*
 * Exposes the user home as a remote UserHome by forwarding each call to a home bean that the
 * inherited container supplies. Every method follows one pattern: create a fresh
 * EJSDeployedSupport, call container.preInvoke with this wrapper and a method index unique within
 * the class, cast the result and delegate, then call postInvoke with the same index and support
 * object in a finally block. Failures are recorded on the support object before they leave, so
 * postInvoke sees how the call ended. Declared checked exceptions reach the caller unchanged, and
 * any other throwable reaches it wrapped in a RemoteException.
 */
package com.ibm.commerce.user.objects;

import com.ibm.commerce.user.objimpl.UserInputData;
import com.ibm.ejs.container.EJSHome;

import java.rmi.RemoteException;
import java.util.Enumeration;

import javax.ejb.FinderException;

/**
 * Indices 0 through 12 are each used by exactly one method here, and each method passes its index
 * to both preInvoke and postInvoke.
 */
public class EJSRemoteCMPUserHome_dca86644 extends com.ibm.ejs.container.EJSWrapper implements UserHome {

    /**
     * The empty body still declares RemoteException, so any subclass constructor calling it must
     * declare that too.
     */
    public EJSRemoteCMPUserHome_dca86644() throws java.rmi.RemoteException {
    }

    /**
     * Index 0. FinderException is passed to the caller as is, and anything else other than
     * RemoteException is wrapped.
     */
    public User findByPrimaryKey(MemberKey aMemberKey) throws RemoteException, FinderException {
        // A new support object per call carries this invocation's outcome from preInvoke, through
        // the catch blocks, into postInvoke; it is never shared between calls.
        com.ibm.ejs.container.EJSDeployedSupport s = new com.ibm.ejs.container.EJSDeployedSupport();
        User result = null;
        try {
            // The cast sits inside the try, so a ClassCastException from an unexpected object
            // lands in the Throwable branch and is wrapped like any other bean failure.
            EJSCMPUserHomeBean_dca86644 beanRef = (EJSCMPUserHomeBean_dca86644) container.preInvoke(this, 0, s);
            result = beanRef.findByPrimaryKey(aMemberKey);
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (FinderException ex) {
            // FinderException is declared by the interface, so it is marked as checked and
            // rethrown unchanged for the caller to handle.
            s.setCheckedException(ex);
            throw ex;
        } catch (Throwable ex) {
            // Catches everything not matched above, for example a NullPointerException raised by
            // the bean, so only declared exception types can leave this method.
            s.setUncheckedException(ex);
            // Wrapping keeps the original throwable as the cause, so the real failure stays
            // visible to the caller.
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            // Runs on every exit, normal or exceptional, so each preInvoke is paired with a
            // postInvoke; by this point any exception is already recorded on s.
            container.postInvoke(this, 0, s);
        }
        return result;
    }

    /**
     * Index 1. NamingException, CreateException and FinderException are each recorded as checked
     * and rethrown unchanged.
     */
    public User create(UserInputData aUserInputData) throws javax.naming.NamingException, javax.ejb.CreateException, java.rmi.RemoteException, javax.ejb.FinderException {
        com.ibm.ejs.container.EJSDeployedSupport s = new com.ibm.ejs.container.EJSDeployedSupport();
        User result = null;
        try {
            EJSCMPUserHomeBean_dca86644 beanRef = (EJSCMPUserHomeBean_dca86644) container.preInvoke(this, 1, s);
            result = beanRef.create(aUserInputData);
        } catch (javax.naming.NamingException ex) {
            // The specific catch clauses are for unrelated exception types, so their order does
            // not matter; only the Throwable clause has to come last.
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
            container.postInvoke(this, 1, s);
        }
        return result;
    }

    /**
     * Index 2. Handles exceptions in the same way as the UserInputData variant, but passes only
     * the logon id string to the bean's create.
     */
    public User create(java.lang.String astrLogonId) throws javax.naming.NamingException, javax.ejb.CreateException, java.rmi.RemoteException, javax.ejb.FinderException {
        com.ibm.ejs.container.EJSDeployedSupport s = new com.ibm.ejs.container.EJSDeployedSupport();
        User result = null;
        try {
            EJSCMPUserHomeBean_dca86644 beanRef = (EJSCMPUserHomeBean_dca86644) container.preInvoke(this, 2, s);
            result = beanRef.create(astrLogonId);
        } catch (javax.naming.NamingException ex) {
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
     * Index 3. The raw Hashtable goes to the bean untouched; which keys it must hold is decided by
     * the bean, not here.
     */
    public User create(java.util.Hashtable aProperties) throws javax.naming.NamingException, javax.ejb.CreateException, java.rmi.RemoteException, javax.ejb.FinderException {
        com.ibm.ejs.container.EJSDeployedSupport s = new com.ibm.ejs.container.EJSDeployedSupport();
        User result = null;
        try {
            EJSCMPUserHomeBean_dca86644 beanRef = (EJSCMPUserHomeBean_dca86644) container.preInvoke(this, 3, s);
            result = beanRef.create(aProperties);
        } catch (javax.naming.NamingException ex) {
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
            container.postInvoke(this, 3, s);
        }
        return result;
    }

    /**
     * Index 4. The DN string is forwarded without any check; a null or unknown value is left to
     * the bean to reject with FinderException.
     */
    public User findByDN(java.lang.String astrDN) throws RemoteException, FinderException {
        com.ibm.ejs.container.EJSDeployedSupport s = new com.ibm.ejs.container.EJSDeployedSupport();
        User result = null;
        try {
            EJSCMPUserHomeBean_dca86644 beanRef = (EJSCMPUserHomeBean_dca86644) container.preInvoke(this, 4, s);
            result = beanRef.findByDN(astrDN);
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (FinderException ex) {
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
     * Index 5. Uses the same finder pattern as findByDN, with the identifier forwarded unchanged.
     */
    public User findByUniqueIdentifier(String argUniqueIdentifier) throws RemoteException, FinderException {
        com.ibm.ejs.container.EJSDeployedSupport s = new com.ibm.ejs.container.EJSDeployedSupport();
        User result = null;
        try {
            EJSCMPUserHomeBean_dca86644 beanRef = (EJSCMPUserHomeBean_dca86644) container.preInvoke(this, 5, s);
            result = beanRef.findByUniqueIdentifier(argUniqueIdentifier);
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (FinderException ex) {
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
     * Index 6. Returns the bean's Enumeration as it is; its elements are neither typed nor checked
     * here.
     */
    public Enumeration findAccessGroupOwner(Long aUserId) throws RemoteException, FinderException {
        com.ibm.ejs.container.EJSDeployedSupport s = new com.ibm.ejs.container.EJSDeployedSupport();
        Enumeration result = null;
        try {
            EJSCMPUserHomeBean_dca86644 beanRef = (EJSCMPUserHomeBean_dca86644) container.preInvoke(this, 6, s);
            result = beanRef.findAccessGroupOwner(aUserId);
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (FinderException ex) {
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
     * Index 7. A finder with no arguments; whatever the bean returns, including an empty
     * Enumeration, is passed straight back.
     */
    public Enumeration findAdministrators() throws RemoteException, FinderException {
        com.ibm.ejs.container.EJSDeployedSupport s = new com.ibm.ejs.container.EJSDeployedSupport();
        Enumeration result = null;
        try {
            EJSCMPUserHomeBean_dca86644 beanRef = (EJSCMPUserHomeBean_dca86644) container.preInvoke(this, 7, s);
            result = beanRef.findAdministrators();
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (FinderException ex) {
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
     * Index 8. Uses the same pattern as findAdministrators and returns the bean's Enumeration
     * unchanged.
     */
    public Enumeration findAllRegistered() throws RemoteException, FinderException {
        com.ibm.ejs.container.EJSDeployedSupport s = new com.ibm.ejs.container.EJSDeployedSupport();
        Enumeration result = null;
        try {
            EJSCMPUserHomeBean_dca86644 beanRef = (EJSCMPUserHomeBean_dca86644) container.preInvoke(this, 8, s);
            result = beanRef.findAllRegistered();
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (FinderException ex) {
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
     * Index 9. Home-level operations cast the bean to EJSHome and call its implementation; only
     * RemoteException is declared, so every other failure is wrapped.
     */
    public javax.ejb.EJBMetaData getEJBMetaData() throws java.rmi.RemoteException {
        com.ibm.ejs.container.EJSDeployedSupport s = new com.ibm.ejs.container.EJSDeployedSupport();
        javax.ejb.EJBMetaData result = null;
        try {
            EJSCMPUserHomeBean_dca86644 beanRef = (EJSCMPUserHomeBean_dca86644) container.preInvoke(this, 9, s);
            result = ((EJSHome) beanRef).getEJBMetaData();
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            container.postInvoke(this, 9, s);
        }
        return result;
    }

    /**
     * Index 10. Follows the same EJSHome delegation as getEJBMetaData.
     */
    public javax.ejb.HomeHandle getHomeHandle() throws java.rmi.RemoteException {
        com.ibm.ejs.container.EJSDeployedSupport s = new com.ibm.ejs.container.EJSDeployedSupport();
        javax.ejb.HomeHandle result = null;
        try {
            EJSCMPUserHomeBean_dca86644 beanRef = (EJSCMPUserHomeBean_dca86644) container.preInvoke(this, 10, s);
            result = ((EJSHome) beanRef).getHomeHandle();
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            container.postInvoke(this, 10, s);
        }
        return result;
    }

    /**
     * Index 11. Returns no result; RemoveException is the only checked type passed through
     * unchanged.
     */
    public void remove(java.lang.Object primaryKey) throws java.rmi.RemoteException, javax.ejb.RemoveException {
        com.ibm.ejs.container.EJSDeployedSupport s = new com.ibm.ejs.container.EJSDeployedSupport();
        try {
            EJSCMPUserHomeBean_dca86644 beanRef = (EJSCMPUserHomeBean_dca86644) container.preInvoke(this, 11, s);
            ((EJSHome) beanRef).remove(primaryKey);
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (javax.ejb.RemoveException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            container.postInvoke(this, 11, s);
        }
    }

    /**
     * Index 12. Follows the same pattern as remove(Object) but takes a Handle, so both remove
     * overloads end up in the EJSHome implementation.
     */
    public void remove(javax.ejb.Handle aHandle) throws java.rmi.RemoteException, javax.ejb.RemoveException {
        com.ibm.ejs.container.EJSDeployedSupport s = new com.ibm.ejs.container.EJSDeployedSupport();
        try {
            EJSCMPUserHomeBean_dca86644 beanRef = (EJSCMPUserHomeBean_dca86644) container.preInvoke(this, 12, s);
            ((EJSHome) beanRef).remove(aHandle);
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (javax.ejb.RemoveException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            container.postInvoke(this, 12, s);
        }
    }
}
