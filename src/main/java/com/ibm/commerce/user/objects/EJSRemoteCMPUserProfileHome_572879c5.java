/*
 * Serves the user profile home remotely by forwarding each UserProfileHome call to the
 * EJSCMPUserProfileHomeBean_572879c5 that the inherited container hands back from preInvoke. Each
 * method builds its own EJSDeployedSupport, passes a fixed method index to preInvoke, delegates,
 * and always calls postInvoke with the same index and support object in finally. Declared checked
 * exceptions are recorded and rethrown unchanged, and any other throwable is recorded as unchecked
 * and wrapped in a RemoteException with its cause kept.
 */
package com.ibm.commerce.user.objects;

import com.ibm.ejs.container.EJSHome;
import com.ibm.ejs.container.EJSWrapper;

/**
 * Indices 0 through 6 are each used by exactly one method, and preInvoke and postInvoke inside a
 * method must always receive the same one.
 */
public class EJSRemoteCMPUserProfileHome_572879c5 extends EJSWrapper implements UserProfileHome {

    public EJSRemoteCMPUserProfileHome_572879c5() throws java.rmi.RemoteException {
    }

    /**
     * Index 0. Creates a profile from a user id; NamingException, CreateException and
     * FinderException are marked as checked and reach the caller unchanged.
     */
    public UserProfile create(Long aUserId) throws javax.naming.NamingException, javax.ejb.CreateException, java.rmi.RemoteException, javax.ejb.FinderException {
        // Keeping the support object local means concurrent calls on the same wrapper never share
        // invocation state.
        com.ibm.ejs.container.EJSDeployedSupport s = new com.ibm.ejs.container.EJSDeployedSupport();
        UserProfile result = null;
        try {
            // The cast happens inside the try, so an unexpected object type becomes a wrapped
            // RemoteException instead of escaping as a ClassCastException.
            EJSCMPUserProfileHomeBean_572879c5 beanRef = (EJSCMPUserProfileHomeBean_572879c5) container.preInvoke(this, 0, s);
            result = beanRef.create(aUserId);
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
            // Marks the failure as unchecked before wrapping, so the finally block's postInvoke
            // knows the call failed even though the caller sees a RemoteException.
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            // Runs after whichever catch block fired, so the exception is already recorded on s
            // when postInvoke reads it.
            container.postInvoke(this, 0, s);
        }
        return result;
    }

    /**
     * Index 1. Handles exceptions like create(Long), with the Hashtable handed to the bean
     * untouched.
     */
    public UserProfile create(java.util.Hashtable aProperties) throws javax.naming.NamingException, javax.ejb.CreateException, java.rmi.RemoteException, javax.ejb.FinderException {
        com.ibm.ejs.container.EJSDeployedSupport s = new com.ibm.ejs.container.EJSDeployedSupport();
        UserProfile result = null;
        try {
            EJSCMPUserProfileHomeBean_572879c5 beanRef = (EJSCMPUserProfileHomeBean_572879c5) container.preInvoke(this, 1, s);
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
            container.postInvoke(this, 1, s);
        }
        return result;
    }

    /**
     * Index 2. FinderException from the bean is rethrown unchanged, and other failures apart from
     * RemoteException are wrapped.
     */
    public UserProfile findByPrimaryKey(UserProfileKey aUserProfileKey) throws java.rmi.RemoteException, javax.ejb.FinderException {
        com.ibm.ejs.container.EJSDeployedSupport s = new com.ibm.ejs.container.EJSDeployedSupport();
        UserProfile result = null;
        try {
            EJSCMPUserProfileHomeBean_572879c5 beanRef = (EJSCMPUserProfileHomeBean_572879c5) container.preInvoke(this, 2, s);
            result = beanRef.findByPrimaryKey(aUserProfileKey);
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
     * Index 3. Reaches the home's own implementation through an EJSHome cast; only RemoteException
     * can leave this method.
     */
    public javax.ejb.EJBMetaData getEJBMetaData() throws java.rmi.RemoteException {
        com.ibm.ejs.container.EJSDeployedSupport s = new com.ibm.ejs.container.EJSDeployedSupport();
        javax.ejb.EJBMetaData result = null;
        try {
            EJSCMPUserProfileHomeBean_572879c5 beanRef = (EJSCMPUserProfileHomeBean_572879c5) container.preInvoke(this, 3, s);
            result = ((EJSHome) beanRef).getEJBMetaData();
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            container.postInvoke(this, 3, s);
        }
        return result;
    }

    /**
     * Index 4. Follows the same EJSHome delegation as getEJBMetaData.
     */
    public javax.ejb.HomeHandle getHomeHandle() throws java.rmi.RemoteException {
        com.ibm.ejs.container.EJSDeployedSupport s = new com.ibm.ejs.container.EJSDeployedSupport();
        javax.ejb.HomeHandle result = null;
        try {
            EJSCMPUserProfileHomeBean_572879c5 beanRef = (EJSCMPUserProfileHomeBean_572879c5) container.preInvoke(this, 4, s);
            result = ((EJSHome) beanRef).getHomeHandle();
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            container.postInvoke(this, 4, s);
        }
        return result;
    }

    /**
     * Index 5. Returns no result; RemoveException is passed through unchanged and other failures
     * are wrapped.
     */
    public void remove(java.lang.Object primaryKey) throws java.rmi.RemoteException, javax.ejb.RemoveException {
        com.ibm.ejs.container.EJSDeployedSupport s = new com.ibm.ejs.container.EJSDeployedSupport();
        try {
            EJSCMPUserProfileHomeBean_572879c5 beanRef = (EJSCMPUserProfileHomeBean_572879c5) container.preInvoke(this, 5, s);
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
            container.postInvoke(this, 5, s);
        }
    }

    /**
     * Index 6. Follows the same pattern as remove(Object), using a Handle instead of a primary
     * key.
     */
    public void remove(javax.ejb.Handle aHandle) throws java.rmi.RemoteException, javax.ejb.RemoveException {
        com.ibm.ejs.container.EJSDeployedSupport s = new com.ibm.ejs.container.EJSDeployedSupport();
        try {
            EJSCMPUserProfileHomeBean_572879c5 beanRef = (EJSCMPUserProfileHomeBean_572879c5) container.preInvoke(this, 6, s);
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
            container.postInvoke(this, 6, s);
        }
    }
}
