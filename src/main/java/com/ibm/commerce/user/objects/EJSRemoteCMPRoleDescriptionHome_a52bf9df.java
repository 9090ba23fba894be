/*
 * Wraps the role-description home for remote callers: create, the two single-result finders, the
 * two Enumeration finders, metadata and home-handle lookup, and both remove overloads all follow
 * the same bracket. container.preInvoke receives this wrapper, a per-method index and a fresh
 * EJSDeployedSupport, and returns the home bean that the call is forwarded to;
 * container.postInvoke receives the same three values in a finally block. Checked EJB exceptions
 * are recorded on the support object and rethrown unchanged. Any other Throwable is recorded as
 * unchecked and rethrown wrapped in a RemoteException. The class declares no fields of its own, so
 * calls share nothing beyond the inherited container.
 */
package com.ibm.commerce.user.objects;

import com.ibm.ejs.container.EJSWrapper;

import java.util.Enumeration;

import javax.ejb.EJBMetaData;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;

public class EJSRemoteCMPRoleDescriptionHome_a52bf9df extends EJSWrapper implements RoleDescriptionHome {

    /**
     * EJSRemoteCMPRoleDescriptionHome_a52bf9df
     */
    public EJSRemoteCMPRoleDescriptionHome_a52bf9df() throws java.rmi.RemoteException {
        // Setup is left entirely to EJSWrapper; the container field used by every method here is
        // not declared in this class and is not assigned by this constructor.
        super();
    }

    /**
     * create 
     */
    public RoleDescription create(java.lang.Integer languageId, java.lang.Integer roleId, String displayName) throws javax.ejb.CreateException, java.rmi.RemoteException {
        // A new support object is made for each call because it carries that call's state from
        // preInvoke to postInvoke, so it must not be shared between calls.
        com.ibm.ejs.container.EJSDeployedSupport s = new com.ibm.ejs.container.EJSDeployedSupport();
        // Starts as null so the variable is definitely assigned at the return after the try block.
        RoleDescription result = null;

        try {
            // Index 0 identifies create to the container, and the same index must reach postInvoke
            // below; each method in this class uses its own index, running from 0 for create to 8
            // for remove by handle.
            EJSCMPRoleDescriptionHomeBean_a52bf9df beanRef = (EJSCMPRoleDescriptionHomeBean_a52bf9df) container.preInvoke(this, 0, s);
            result = (RoleDescription) beanRef.create(languageId, roleId, displayName);
        } catch (javax.ejb.CreateException ex) {
            // Recorded as checked before being rethrown as is, so the caller receives the
            // CreateException itself rather than a wrapper.
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);

        } catch (Throwable ex) {
            // Any other failure, such as a RuntimeException or a ClassCastException from the cast
            // above, is recorded as unchecked.
            s.setUncheckedException(ex);
            // The original throwable is kept as the cause, so its stack trace remains reachable
            // from the RemoteException the caller sees.
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            // Runs on every path, success or exception, so each preInvoke is always paired with a
            // postInvoke that has the same index and support object.
            container.postInvoke(this, 0, s);
        }

        return result;
    }

    /**
     * findByPrimaryKey 
     */
    public RoleDescription findByPrimaryKey(RoleDescriptionKey primaryKey) throws javax.ejb.FinderException, java.rmi.RemoteException {
        com.ibm.ejs.container.EJSDeployedSupport s = new com.ibm.ejs.container.EJSDeployedSupport();
        RoleDescription result = null;

        try {
            // Index 1 pairs this lookup with the postInvoke in its finally block; a
            // FinderException from the bean is passed back unchanged.
            EJSCMPRoleDescriptionHomeBean_a52bf9df beanRef = (EJSCMPRoleDescriptionHomeBean_a52bf9df) container.preInvoke(this, 1, s);
            result = (RoleDescription) beanRef.findByPrimaryKey(primaryKey);
        } catch (javax.ejb.FinderException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);

        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            container.postInvoke(this, 1, s);
        }

        return result;
    }

    /**
     * findRoleDescriptionByRoleIdAndLanguageId 
     */
    public RoleDescription findRoleDescriptionByRoleIdAndLanguageId(java.lang.Integer roleId, java.lang.Integer langId) throws javax.ejb.FinderException, java.rmi.RemoteException {
        com.ibm.ejs.container.EJSDeployedSupport s = new com.ibm.ejs.container.EJSDeployedSupport();
        RoleDescription result = null;

        try {
            // Index 2; the arguments are forwarded in the order roleId then langId, which is the
            // reverse of create's languageId then roleId.
            EJSCMPRoleDescriptionHomeBean_a52bf9df beanRef = (EJSCMPRoleDescriptionHomeBean_a52bf9df) container.preInvoke(this, 2, s);
            result = (RoleDescription) beanRef.findRoleDescriptionByRoleIdAndLanguageId(roleId, langId);
        } catch (javax.ejb.FinderException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);

        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            container.postInvoke(this, 2, s);
        }

        return result;
    }

    /**
     * findAllRoleDescription 
     */
    public Enumeration findAllRoleDescription() throws javax.ejb.FinderException, java.rmi.RemoteException {
        com.ibm.ejs.container.EJSDeployedSupport s = new com.ibm.ejs.container.EJSDeployedSupport();
        Enumeration result = null;

        try {
            // Index 3; the Enumeration returned by the bean is handed back without being walked or
            // copied here.
            EJSCMPRoleDescriptionHomeBean_a52bf9df beanRef = (EJSCMPRoleDescriptionHomeBean_a52bf9df) container.preInvoke(this, 3, s);
            result = (Enumeration) beanRef.findAllRoleDescription();
        } catch (javax.ejb.FinderException ex) {
            s.setCheckedException(ex);
            throw ex;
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
     * findRoleDescriptionByLanguageId 
     */
    public Enumeration findRoleDescriptionByLanguageId(java.lang.Integer langId) throws javax.ejb.FinderException, java.rmi.RemoteException {
        com.ibm.ejs.container.EJSDeployedSupport s = new com.ibm.ejs.container.EJSDeployedSupport();
        Enumeration result = null;

        try {
            // Index 4; this works like the method above, with the language id passed straight
            // through to the bean.
            EJSCMPRoleDescriptionHomeBean_a52bf9df beanRef = (EJSCMPRoleDescriptionHomeBean_a52bf9df) container.preInvoke(this, 4, s);
            result = (Enumeration) beanRef.findRoleDescriptionByLanguageId(langId);
        } catch (javax.ejb.FinderException ex) {
            s.setCheckedException(ex);
            throw ex;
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
     * getEJBMetaData 
     */
    public EJBMetaData getEJBMetaData() throws java.rmi.RemoteException {
        com.ibm.ejs.container.EJSDeployedSupport s = new com.ibm.ejs.container.EJSDeployedSupport();
        EJBMetaData result = null;

        try {
            // Index 5; unlike the finders, this method declares no checked EJB exception, so only
            // RemoteException and other throwables are handled.
            EJSCMPRoleDescriptionHomeBean_a52bf9df beanRef = (EJSCMPRoleDescriptionHomeBean_a52bf9df) container.preInvoke(this, 5, s);
            // The home bean is cast to EJSHome because metadata and handle lookups are reached
            // through that type rather than through the role-description home class.
            result = (EJBMetaData) ((com.ibm.ejs.container.EJSHome) beanRef).getEJBMetaData();
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);

        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            container.postInvoke(this, 5, s);
        }

        return result;
    }

    /**
     * getHomeHandle 
     */
    public HomeHandle getHomeHandle() throws java.rmi.RemoteException {
        com.ibm.ejs.container.EJSDeployedSupport s = new com.ibm.ejs.container.EJSDeployedSupport();
        HomeHandle result = null;

        try {
            // Index 6; the same EJSHome cast supplies the home handle.
            EJSCMPRoleDescriptionHomeBean_a52bf9df beanRef = (EJSCMPRoleDescriptionHomeBean_a52bf9df) container.preInvoke(this, 6, s);
            result = (HomeHandle) ((com.ibm.ejs.container.EJSHome) beanRef).getHomeHandle();
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);

        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            container.postInvoke(this, 6, s);
        }

        return result;
    }

    /**
     * remove 
     */
    public void remove(Object key) throws java.rmi.RemoteException, javax.ejb.RemoveException {
        com.ibm.ejs.container.EJSDeployedSupport s = new com.ibm.ejs.container.EJSDeployedSupport();

        try {
            // Index 7 removes by key; here the checked exception that is rethrown as is is
            // RemoveException, and it is caught after RemoteException.
            EJSCMPRoleDescriptionHomeBean_a52bf9df beanRef = (EJSCMPRoleDescriptionHomeBean_a52bf9df) container.preInvoke(this, 7, s);
            ((com.ibm.ejs.container.EJSHome) beanRef).remove(key);
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);

        } catch (javax.ejb.RemoveException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            container.postInvoke(this, 7, s);
        }

    }

    /**
     * remove 
     */
    public void remove(Handle handle) throws java.rmi.RemoteException, javax.ejb.RemoveException {
        com.ibm.ejs.container.EJSDeployedSupport s = new com.ibm.ejs.container.EJSDeployedSupport();

        try {
            // Index 8 belongs to the Handle overload, so the container can tell the two remove
            // methods apart by index alone.
            EJSCMPRoleDescriptionHomeBean_a52bf9df beanRef = (EJSCMPRoleDescriptionHomeBean_a52bf9df) container.preInvoke(this, 8, s);
            ((com.ibm.ejs.container.EJSHome) beanRef).remove(handle);
        } catch (java.rmi.RemoteException ex) {
            s.setUncheckedException(ex);

        } catch (javax.ejb.RemoveException ex) {
            s.setCheckedException(ex);
            throw ex;
        } catch (Throwable ex) {
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
        } finally {
            container.postInvoke(this, 8, s);
        }

    }
}
