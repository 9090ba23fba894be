/*
 * Exposes the password-policy description bean's Hashtable copy methods to remote callers by
 * routing each call through the EJB container. Each method builds a new EJSDeployedSupport and
 * gets the bean instance from the inherited container's preInvoke. It then delegates the call, and
 * in a finally block hands the same support object to postInvoke so the container sees how the
 * call ended.
 */
package com.ibm.commerce.user.objects;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

import java.rmi.RemoteException;

public class EJSRemoteCMPPolicyPasswordDescription_e6407aac extends EJSWrapper implements PolicyPasswordDescription {

    public EJSRemoteCMPPolicyPasswordDescription_e6407aac() throws RemoteException {
        super();
    }

    public java.util.Hashtable _copyFromEJB() throws java.rmi.RemoteException {
        EJSDeployedSupport __s = new EJSDeployedSupport();
        java.util.Hashtable __result = null;
        try {
            // Method index 0 identifies _copyFromEJB to the container, and postInvoke must receive
            // the same index.
            PolicyPasswordDescriptionBean __ejb = (PolicyPasswordDescriptionBean) container.preInvoke(this, 0, __s);

            __result = __ejb._copyFromEJB();
        } catch (java.rmi.RemoteException __ex) {
            __s.setUncheckedException(__ex);
        } catch (Throwable __ex) {
            __s.setUncheckedException(__ex);
            // Any failure other than a RemoteException is recorded as unchecked and rethrown as a
            // RemoteException with the original as its cause.
            throw new java.rmi.RemoteException("bean method raised unchecked exception", __ex);
        } finally
        {
            container.postInvoke(this, 0, __s);
        }
        return __result;
    }

    public void _copyToEJB(java.util.Hashtable aDataTable) throws java.rmi.RemoteException {
        EJSDeployedSupport __s = new EJSDeployedSupport();
        try {
            // Index 1 here must match the postInvoke call below.
            PolicyPasswordDescriptionBean __ejb = (PolicyPasswordDescriptionBean) container.preInvoke(this, 1, __s);
            __ejb._copyToEJB(aDataTable);
        } catch (java.rmi.RemoteException __ex) {
            __s.setUncheckedException(__ex);
        } catch (Throwable __ex) {
            __s.setUncheckedException(__ex);
            throw new java.rmi.RemoteException("bean method raised unchecked exception", __ex);
        } finally
        {
            container.postInvoke(this, 1, __s);
        }
    }
}
