/*
 * Adds no members: joins the inherited home implementation to the MemberHome interface.
 */
package com.ibm.commerce.user.objects;

public class EJSRemoteCMPMemberHome extends com.ibm.commerce.user.objects.EJSRemoteCMPMemberHome_298d0cb0 implements com.ibm.commerce.user.objects.MemberHome {
    public EJSRemoteCMPMemberHome() throws java.rmi.RemoteException {}
}
