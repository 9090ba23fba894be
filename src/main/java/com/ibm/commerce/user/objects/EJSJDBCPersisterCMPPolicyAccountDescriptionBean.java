/*
 * Adds nothing to its parent, so all persistence behaviour comes from
 * EJSJDBCPersisterCMPPolicyAccountDescriptionBean_c2762322.
 */
package com.ibm.commerce.user.objects;

public class EJSJDBCPersisterCMPPolicyAccountDescriptionBean extends com.ibm.commerce.user.objects.EJSJDBCPersisterCMPPolicyAccountDescriptionBean_c2762322 {
	public EJSJDBCPersisterCMPPolicyAccountDescriptionBean () throws java.rmi.RemoteException {
		super();
	}
}
