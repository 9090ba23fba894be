/*
 * Remote PolicyAccountLockout object that adds only a constructor; its methods come from
 * EJSRemoteCMPPolicyAccountLockout_227c5910.
 */
package com.ibm.commerce.user.objects;

public class EJSRemoteCMPPolicyAccountLockout extends com.ibm.commerce.user.objects.EJSRemoteCMPPolicyAccountLockout_227c5910 implements com.ibm.commerce.user.objects.PolicyAccountLockout
{
    public EJSRemoteCMPPolicyAccountLockout() throws java.rmi.RemoteException
    {
        super();
    }
}
