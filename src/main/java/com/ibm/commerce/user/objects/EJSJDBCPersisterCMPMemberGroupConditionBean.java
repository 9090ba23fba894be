/*
 * Gives the member group condition persister a fixed class name and inherits all of its behavior
 * from the superclass.
 */
package com.ibm.commerce.user.objects;

public class EJSJDBCPersisterCMPMemberGroupConditionBean extends com.ibm.commerce.user.objects.EJSJDBCPersisterCMPMemberGroupConditionBean_3942e4d3{
    public EJSJDBCPersisterCMPMemberGroupConditionBean() throws java.rmi.RemoteException {
	super();
	}
}
