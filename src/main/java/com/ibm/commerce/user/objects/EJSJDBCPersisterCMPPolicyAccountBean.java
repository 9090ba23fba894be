/*
 * Adds nothing to its parent, so PLCYACCT persistence comes from
 * EJSJDBCPersisterCMPPolicyAccountBean_fed44752.
 */
package com.ibm.commerce.user.objects;

public class EJSJDBCPersisterCMPPolicyAccountBean extends com.ibm.commerce.user.objects.EJSJDBCPersisterCMPPolicyAccountBean_fed44752 {
	public EJSJDBCPersisterCMPPolicyAccountBean () throws java.rmi.RemoteException {
		super();
	}
}
