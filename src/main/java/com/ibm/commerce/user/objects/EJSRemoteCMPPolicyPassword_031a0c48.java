/*
 * Exposes a single password policy to remote callers: fetching its description for a language and
 * store, and copying its fields out to, or in from, a Hashtable. Each call creates a new
 * EJSDeployedSupport and gets the policy bean from the inherited container's preInvoke under a
 * fixed index. It then delegates the call and always ends with postInvoke under that same index in
 * finally.
 */
package com.ibm.commerce.user.objects;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

import java.rmi.RemoteException;

/**
 * Container indexes are 0 for getDescription, 1 for _copyFromEJB and 2 for _copyToEJB, and each
 * must match between preInvoke and postInvoke.
 */
public class EJSRemoteCMPPolicyPassword_031a0c48 extends EJSWrapper implements PolicyPassword {

    public EJSRemoteCMPPolicyPassword_031a0c48() throws RemoteException {
        super();
    }

    /**
     * Returns the access bean from the policy bean's getDescription for the given language and
     * store IDs. Naming, create and finder exceptions are recorded as checked and rethrown as they
     * are.
     */
    public com.ibm.commerce.user.objects.PolicyPasswordDescriptionAccessBean getDescription(Integer languageId, Integer storeId) throws javax.naming.NamingException, javax.ejb.CreateException, javax.ejb.FinderException, java.rmi.RemoteException {
        EJSDeployedSupport __s = new EJSDeployedSupport();
        com.ibm.commerce.user.objects.PolicyPasswordDescriptionAccessBean __result = null;
        try {
            PolicyPasswordBean __ejb = (PolicyPasswordBean) container.preInvoke(this, 0, __s);
            __result = __ejb.getDescription(languageId, storeId);
        } catch (javax.naming.NamingException __ex) {
            __s.setCheckedException(__ex);
            throw __ex;
        } catch (javax.ejb.CreateException __ex) {
            __s.setCheckedException(__ex);
            throw __ex;
        } catch (javax.ejb.FinderException __ex) {
            __s.setCheckedException(__ex);
            throw __ex;
        } catch (java.rmi.RemoteException __ex) {
            __s.setUncheckedException(__ex);
        } catch (Throwable __ex) {
            __s.setUncheckedException(__ex);
            // Anything else the bean throws is recorded as unchecked and reaches the caller only
            // as a RemoteException, with the original as its cause.
            throw new java.rmi.RemoteException("bean method raised unchecked exception", __ex);
        } finally
        {
            container.postInvoke(this, 0, __s);
        }
        return __result;
    }

    /**
     * Returns the Hashtable produced by the policy bean's _copyFromEJB.
     */
    public java.util.Hashtable _copyFromEJB() throws java.rmi.RemoteException {
        EJSDeployedSupport __s = new EJSDeployedSupport();
        java.util.Hashtable __result = null;
        try {
            PolicyPasswordBean __ejb = (PolicyPasswordBean) container.preInvoke(this, 1, __s);
            __result = __ejb._copyFromEJB();
        } catch (java.rmi.RemoteException __ex) {
            __s.setUncheckedException(__ex);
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
     * Hands aDataTable to the policy bean as it is and returns nothing.
     */
    public void _copyToEJB(java.util.Hashtable aDataTable) throws java.rmi.RemoteException {
        EJSDeployedSupport __s = new EJSDeployedSupport();
        try {
            PolicyPasswordBean __ejb = (PolicyPasswordBean) container.preInvoke(this, 2, __s);
            __ejb._copyToEJB(aDataTable);
        } catch (java.rmi.RemoteException __ex) {
            __s.setUncheckedException(__ex);
        } catch (Throwable __ex) {
            __s.setUncheckedException(__ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", __ex);
        } finally
        {
            container.postInvoke(this, 2, __s);
        }
    }
}
