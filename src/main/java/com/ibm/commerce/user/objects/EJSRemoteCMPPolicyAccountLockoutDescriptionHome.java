/*
 * Remote home for PolicyAccountLockoutDescription that adds only a no-argument constructor and
 * inherits every home call from EJSRemoteCMPPolicyAccountLockoutDescriptionHome_04399249.
 */
package com.ibm.commerce.user.objects;

public class EJSRemoteCMPPolicyAccountLockoutDescriptionHome extends com.ibm.commerce.user.objects.EJSRemoteCMPPolicyAccountLockoutDescriptionHome_04399249 implements com.ibm.commerce.user.objects.PolicyAccountLockoutDescriptionHome
{
    public EJSRemoteCMPPolicyAccountLockoutDescriptionHome() throws java.rmi.RemoteException
    {
        super();
    }
}
