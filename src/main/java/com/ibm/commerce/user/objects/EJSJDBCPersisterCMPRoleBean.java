/*
 * Concrete Role persister; all of its behavior is inherited from the suffixed persister class.
 */
package com.ibm.commerce.user.objects;

public class EJSJDBCPersisterCMPRoleBean extends EJSJDBCPersisterCMPRoleBean_3b551ad0 {
public EJSJDBCPersisterCMPRoleBean() throws java.rmi.RemoteException {
}
}
