/*
 * Subclass of the hashed string-value home wrapper that overrides deployed-support handling: each
 * call creates its own EJSDeployedSupport, and putDeployedSupport does nothing, so nothing is
 * reused.
 */
package com.ibm.commerce.user.objects;

import com.ibm.ejs.container.EJSDeployedSupport;

public class EJSRemoteCMPMemberAttributeStringValueHome
        extends EJSRemoteCMPMemberAttributeStringValueHome_28cafbe6
        implements com.ibm.commerce.user.objects.MemberAttributeStringValueHome {

    // <p>Constructors</p>
    public EJSRemoteCMPMemberAttributeStringValueHome() throws java.rmi.RemoteException {
        super();
    }

    // A fresh deployed-support object per call; nothing is handed back.
    public EJSDeployedSupport getDeployedSupport() {
        return new EJSDeployedSupport();
    }

    public void putDeployedSupport(EJSDeployedSupport ds) {
    }
}
