/*
 * Exposes User by inheriting EJSRemoteCMPUser_dca86644 unchanged and adding nothing.
 */
package com.ibm.commerce.user.objects;

public class EJSRemoteCMPUser extends com.ibm.commerce.user.objects.EJSRemoteCMPUser_dca86644 implements User
{
    public EJSRemoteCMPUser() throws java.rmi.RemoteException
    {}
}
