/*
 * Registry persister that only adds a constructor, inheriting all persistence behaviour from its
 * superclass.
 */
package com.ibm.commerce.user.objects;

public class EJSJDBCPersisterCMPUserRegistryBean extends EJSJDBCPersisterCMPUserRegistryBean_791994aa {

	public EJSJDBCPersisterCMPUserRegistryBean() throws java.rmi.RemoteException {
		super();
	}

}
