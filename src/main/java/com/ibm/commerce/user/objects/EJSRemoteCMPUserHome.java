/*
 * Exposes UserHome by inheriting EJSRemoteCMPUserHome_dca86644 with no added behaviour.
 */
package com.ibm.commerce.user.objects;

public class EJSRemoteCMPUserHome extends com.ibm.commerce.user.objects.EJSRemoteCMPUserHome_dca86644 implements UserHome
{
    public EJSRemoteCMPUserHome() throws java.rmi.RemoteException
    {}

}
