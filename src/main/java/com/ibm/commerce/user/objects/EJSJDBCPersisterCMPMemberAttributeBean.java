/*
 * Gives the suffixed persister class an unsuffixed name, adding no behavior of its own.
 */
package com.ibm.commerce.user.objects;

import java.rmi.RemoteException;

public class EJSJDBCPersisterCMPMemberAttributeBean extends EJSJDBCPersisterCMPMemberAttributeBean_19df033a {
public EJSJDBCPersisterCMPMemberAttributeBean() throws RemoteException {
	super();
}
}
