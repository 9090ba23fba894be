/*
 * Adds only a no-argument constructor to EJSRemoteCMPPolicyAccountDescriptionHome_c2762322 while
 * declaring the PolicyAccountDescriptionHome interface.
 */
package com.ibm.commerce.user.objects;

public class EJSRemoteCMPPolicyAccountDescriptionHome
	extends EJSRemoteCMPPolicyAccountDescriptionHome_c2762322
	implements PolicyAccountDescriptionHome
{

	public EJSRemoteCMPPolicyAccountDescriptionHome() throws java.rmi.RemoteException {
		super();
	}
}
