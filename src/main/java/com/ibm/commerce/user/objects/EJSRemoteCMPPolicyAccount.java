/*
 * Adds only a no-argument constructor to EJSRemoteCMPPolicyAccount_fed44752 while declaring the
 * PolicyAccount interface.
 */
package com.ibm.commerce.user.objects;

public class EJSRemoteCMPPolicyAccount
	extends EJSRemoteCMPPolicyAccount_fed44752
	implements PolicyAccount
{

	public EJSRemoteCMPPolicyAccount() throws java.rmi.RemoteException {
		super();
	}
}
