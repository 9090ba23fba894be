/*
 * Subclass of the hashed string-value wrapper that overrides deployed-support handling: each call
 * gets a new EJSDeployedSupport, and putDeployedSupport discards it instead of involving the
 * container.
 */
package com.ibm.commerce.user.objects;

import com.ibm.ejs.container.EJSDeployedSupport;

public class EJSRemoteCMPMemberAttributeStringValue
        extends EJSRemoteCMPMemberAttributeStringValue_28cafbe6
        implements com.ibm.commerce.user.objects.MemberAttributeStringValue {

    // <p>Constructors</p>
    public EJSRemoteCMPMemberAttributeStringValue() throws java.rmi.RemoteException {
        super();
    }

    // A fresh deployed-support object per call; nothing is handed back.
    public EJSDeployedSupport getDeployedSupport() {
        return new EJSDeployedSupport();
    }

    public void putDeployedSupport(EJSDeployedSupport ds) {
    }
}
