/*
 * Gives remote clients the password-policy home operations: creating a policy from a maximum
 * lifetime, finding one by key or all of them, reading metadata and the home handle, and removing
 * by key or handle. Every method follows one pattern. It creates a new EJSDeployedSupport, calls
 * the inherited container's preInvoke with a fixed method index to get the home bean, delegates
 * the call, and calls postInvoke with the same index in finally. Declared checked exceptions are
 * recorded with setCheckedException and rethrown unchanged, while other Throwables are recorded as
 * unchecked and wrapped in a RemoteException.
 */
package com.ibm.commerce.user.objects;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSHome;
import com.ibm.ejs.container.EJSWrapper;

import java.rmi.RemoteException;

/**
 * The container indexes 0 to 6 follow method order: create, findByPrimaryKey, findAll,
 * getEJBMetaData, getHomeHandle, then the two remove overloads. Each index must stay paired with
 * its method in both preInvoke and postInvoke.
 */
public class EJSRemoteCMPPolicyPasswordHome_031a0c48 extends EJSWrapper implements PolicyPasswordHome {

    public EJSRemoteCMPPolicyPasswordHome_031a0c48() throws RemoteException {
        super();
    }

    /**
     * Returns the policy made by the home bean's create for the given lifetime. NamingException,
     * CreateException and FinderException from that call reach the caller unchanged after being
     * recorded as checked.
     */
    public com.ibm.commerce.user.objects.PolicyPassword create(java.lang.Integer aMaximumLifetime) throws javax.naming.NamingException, javax.ejb.CreateException, java.rmi.RemoteException, javax.ejb.FinderException {
        EJSDeployedSupport __s = new EJSDeployedSupport();
        com.ibm.commerce.user.objects.PolicyPassword __result = null;
        try {
            // preInvoke returns the instance the call runs on, cast to the home bean type; if it
            // throws, the finally block still calls postInvoke.
            EJSCMPPolicyPasswordHomeBean_031a0c48 __ejb = (EJSCMPPolicyPasswordHomeBean_031a0c48) container.preInvoke(this, 0, __s);
            __result = __ejb.create(aMaximumLifetime);
        } catch (javax.naming.NamingException __ex) {
            __s.setCheckedException(__ex);
            throw __ex;
        } catch (javax.ejb.CreateException __ex) {
            __s.setCheckedException(__ex);
            throw __ex;
        } catch (java.rmi.RemoteException __ex) {
            __s.setUncheckedException(__ex);
        } catch (javax.ejb.FinderException __ex) {
            __s.setCheckedException(__ex);
            throw __ex;
        } catch (Throwable __ex) {
            __s.setUncheckedException(__ex);
            // The wrapping keeps the original throwable as its cause, so callers see the bean's
            // failure only as a RemoteException.
            throw new java.rmi.RemoteException("bean method raised unchecked exception", __ex);
        } finally
        {
            // Runs on every exit path, with the same index 0 and the support object that preInvoke
            // received.
            container.postInvoke(this, 0, __s);
        }
        return __result;
    }

    /**
     * Looks up one policy by key through the home bean; a FinderException from the lookup is
     * recorded as checked and rethrown.
     */
    public com.ibm.commerce.user.objects.PolicyPassword findByPrimaryKey(com.ibm.commerce.user.objects.PolicyPasswordKey key) throws java.rmi.RemoteException, javax.ejb.FinderException {
        EJSDeployedSupport __s = new EJSDeployedSupport();
        com.ibm.commerce.user.objects.PolicyPassword __result = null;
        try {
            EJSCMPPolicyPasswordHomeBean_031a0c48 __ejb = (EJSCMPPolicyPasswordHomeBean_031a0c48) container.preInvoke(this, 1, __s);
            __result = __ejb.findByPrimaryKey(key);
        } catch (java.rmi.RemoteException __ex) {
            __s.setUncheckedException(__ex);
        } catch (javax.ejb.FinderException __ex) {
            __s.setCheckedException(__ex);
            throw __ex;
        } catch (Throwable __ex) {
            __s.setUncheckedException(__ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", __ex);
        } finally
        {
            container.postInvoke(this, 1, __s);
        }
        return __result;
    }

    /**
     * Returns the home bean's Enumeration of all policies as it is, under container index 2.
     */
    public java.util.Enumeration findAll() throws java.rmi.RemoteException, javax.ejb.FinderException {
        EJSDeployedSupport __s = new EJSDeployedSupport();
        java.util.Enumeration __result = null;
        try {
            EJSCMPPolicyPasswordHomeBean_031a0c48 __ejb = (EJSCMPPolicyPasswordHomeBean_031a0c48) container.preInvoke(this, 2, __s);
            __result = __ejb.findAll();
        } catch (java.rmi.RemoteException __ex) {
            __s.setUncheckedException(__ex);
        } catch (javax.ejb.FinderException __ex) {
            __s.setCheckedException(__ex);
            throw __ex;
        } catch (Throwable __ex) {
            __s.setUncheckedException(__ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", __ex);
        } finally
        {
            container.postInvoke(this, 2, __s);
        }
        return __result;
    }

    /**
     * The home bean is cast to EJSHome to reach the container-level metadata call rather than a
     * policy-specific method.
     */
    public javax.ejb.EJBMetaData getEJBMetaData() throws java.rmi.RemoteException {
        EJSDeployedSupport __s = new EJSDeployedSupport();
        javax.ejb.EJBMetaData __result = null;
        try {
            EJSCMPPolicyPasswordHomeBean_031a0c48 __ejb = (EJSCMPPolicyPasswordHomeBean_031a0c48) container.preInvoke(this, 3, __s);
            __result = ((EJSHome) __ejb).getEJBMetaData();
        } catch (java.rmi.RemoteException __ex) {
            __s.setUncheckedException(__ex);
        } catch (Throwable __ex) {
            __s.setUncheckedException(__ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", __ex);
        } finally
        {
            container.postInvoke(this, 3, __s);
        }
        return __result;
    }

    /**
     * Uses the same EJSHome cast as getEJBMetaData, under index 4.
     */
    public javax.ejb.HomeHandle getHomeHandle() throws java.rmi.RemoteException {
        EJSDeployedSupport __s = new EJSDeployedSupport();
        javax.ejb.HomeHandle __result = null;
        try {
            EJSCMPPolicyPasswordHomeBean_031a0c48 __ejb = (EJSCMPPolicyPasswordHomeBean_031a0c48) container.preInvoke(this, 4, __s);
            __result = ((EJSHome) __ejb).getHomeHandle();
        } catch (java.rmi.RemoteException __ex) {
            __s.setUncheckedException(__ex);
        } catch (Throwable __ex) {
            __s.setUncheckedException(__ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", __ex);
        } finally
        {
            container.postInvoke(this, 4, __s);
        }
        return __result;
    }

    /**
     * Removes the entity named by primaryKey through EJSHome; a RemoveException is recorded as
     * checked and passed back to the caller.
     */
    public void remove(java.lang.Object primaryKey) throws java.rmi.RemoteException, javax.ejb.RemoveException {
        EJSDeployedSupport __s = new EJSDeployedSupport();
        try {
            EJSCMPPolicyPasswordHomeBean_031a0c48 __ejb = (EJSCMPPolicyPasswordHomeBean_031a0c48) container.preInvoke(this, 5, __s);
            ((EJSHome) __ejb).remove(primaryKey);
        } catch (java.rmi.RemoteException __ex) {
            __s.setUncheckedException(__ex);
        } catch (javax.ejb.RemoveException __ex) {
            __s.setCheckedException(__ex);
            throw __ex;
        } catch (Throwable __ex) {
            __s.setUncheckedException(__ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", __ex);
        } finally
        {
            container.postInvoke(this, 5, __s);
        }
    }

    /**
     * This remove overload takes a Handle and goes to the container as index 6 rather than 5, so
     * the two calls stay distinct.
     */
    public void remove(javax.ejb.Handle handle) throws java.rmi.RemoteException, javax.ejb.RemoveException {
        EJSDeployedSupport __s = new EJSDeployedSupport();
        try {
            EJSCMPPolicyPasswordHomeBean_031a0c48 __ejb = (EJSCMPPolicyPasswordHomeBean_031a0c48) container.preInvoke(this, 6, __s);
            ((EJSHome) __ejb).remove(handle);
        } catch (java.rmi.RemoteException __ex) {
            __s.setUncheckedException(__ex);
        } catch (javax.ejb.RemoveException __ex) {
            __s.setCheckedException(__ex);
            throw __ex;
        } catch (Throwable __ex) {
            __s.setUncheckedException(__ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", __ex);
        } finally
        {
            container.postInvoke(this, 6, __s);
        }
    }
}
