/*
 * Gives the member persister a fixed class name and inherits all of its behavior from the
 * superclass.
 */
package com.ibm.commerce.user.objects;

public class EJSJDBCPersisterCMPMemberBean extends com.ibm.commerce.user.objects.EJSJDBCPersisterCMPMemberBean_298d0cb0 {
public EJSJDBCPersisterCMPMemberBean() throws java.rmi.RemoteException {
	super();
}
}
