/*
 * Remote home for PolicyAccountLockout that adds only a constructor; every home call comes from
 * EJSRemoteCMPPolicyAccountLockoutHome_227c5910.
 */
package com.ibm.commerce.user.objects;

public class EJSRemoteCMPPolicyAccountLockoutHome extends com.ibm.commerce.user.objects.EJSRemoteCMPPolicyAccountLockoutHome_227c5910 implements com.ibm.commerce.user.objects.PolicyAccountLockoutHome
{
    public EJSRemoteCMPPolicyAccountLockoutHome() throws java.rmi.RemoteException
    {
        super();
    }
}
