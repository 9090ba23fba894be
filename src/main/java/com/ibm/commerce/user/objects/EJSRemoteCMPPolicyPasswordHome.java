/*
 * Remote password-policy home whose whole behaviour is inherited from
 * EJSRemoteCMPPolicyPasswordHome_031a0c48.
 */
package com.ibm.commerce.user.objects;

import java.rmi.RemoteException;

public class EJSRemoteCMPPolicyPasswordHome extends EJSRemoteCMPPolicyPasswordHome_031a0c48 implements PolicyPasswordHome {

    public EJSRemoteCMPPolicyPasswordHome() throws RemoteException {
        super();
    }
}
