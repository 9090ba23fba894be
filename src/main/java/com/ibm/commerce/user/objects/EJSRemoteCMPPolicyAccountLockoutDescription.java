/*
 * Remote PolicyAccountLockoutDescription object that adds only a constructor; its behavior is
 * inherited from EJSRemoteCMPPolicyAccountLockoutDescription_04399249.
 */
package com.ibm.commerce.user.objects;

public class EJSRemoteCMPPolicyAccountLockoutDescription extends com.ibm.commerce.user.objects.EJSRemoteCMPPolicyAccountLockoutDescription_04399249 implements com.ibm.commerce.user.objects.PolicyAccountLockoutDescription
{
    public EJSRemoteCMPPolicyAccountLockoutDescription() throws java.rmi.RemoteException
    {
        super();
    }
}
