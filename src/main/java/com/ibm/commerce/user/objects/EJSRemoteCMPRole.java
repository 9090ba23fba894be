/*
 * Remote role object whose behaviour is all inherited from EJSRemoteCMPRole_3b551ad0.
 */
package com.ibm.commerce.user.objects;

import java.rmi.RemoteException;

public class EJSRemoteCMPRole extends EJSRemoteCMPRole_3b551ad0 implements Role {

    public EJSRemoteCMPRole() throws RemoteException {
        super();
    }
}
