/*
 * Adds only a no-argument constructor to EJSRemoteCMPPolicyAccountDescription_c2762322 while
 * declaring the PolicyAccountDescription interface.
 */
package com.ibm.commerce.user.objects;

public class EJSRemoteCMPPolicyAccountDescription
	extends EJSRemoteCMPPolicyAccountDescription_c2762322
	implements PolicyAccountDescription
{

	public EJSRemoteCMPPolicyAccountDescription() throws java.rmi.RemoteException {
		super();
	}
}
