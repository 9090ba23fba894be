/*
 * Remote UserProfile type inheriting all its behaviour from EJSRemoteCMPUserProfile_572879c5
 * unchanged.
 */
package com.ibm.commerce.user.objects;

public class EJSRemoteCMPUserProfile extends EJSRemoteCMPUserProfile_572879c5 implements UserProfile {

    public EJSRemoteCMPUserProfile() throws java.rmi.RemoteException {
    }
}
