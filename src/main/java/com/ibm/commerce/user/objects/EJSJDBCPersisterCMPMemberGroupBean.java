/*
 * Gives the member group persister a fixed class name and inherits all of its behavior from the
 * superclass.
 */
package com.ibm.commerce.user.objects;

public class EJSJDBCPersisterCMPMemberGroupBean extends com.ibm.commerce.user.objects.EJSJDBCPersisterCMPMemberGroupBean_d875a1e6 {
    public EJSJDBCPersisterCMPMemberGroupBean() throws java.rmi.RemoteException {
	super();
	}
}
