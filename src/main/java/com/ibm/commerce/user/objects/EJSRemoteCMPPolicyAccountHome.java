/*
 * Remote home for PolicyAccount that adds only a constructor; every home call comes from
 * EJSRemoteCMPPolicyAccountHome_fed44752.
 */
package com.ibm.commerce.user.objects;

public class EJSRemoteCMPPolicyAccountHome extends com.ibm.commerce.user.objects.EJSRemoteCMPPolicyAccountHome_fed44752 implements com.ibm.commerce.user.objects.PolicyAccountHome
{
    public EJSRemoteCMPPolicyAccountHome() throws java.rmi.RemoteException
    {
        super();
    }
}
