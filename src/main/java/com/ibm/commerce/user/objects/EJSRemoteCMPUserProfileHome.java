/*
 * Remote UserProfileHome type whose operations all come unchanged from
 * EJSRemoteCMPUserProfileHome_572879c5.
 */
package com.ibm.commerce.user.objects;

public class EJSRemoteCMPUserProfileHome extends EJSRemoteCMPUserProfileHome_572879c5 implements UserProfileHome {

    public EJSRemoteCMPUserProfileHome() throws java.rmi.RemoteException {
    }
}
