/*
 * Concrete RoleDescription persister; all of its behavior comes from its suffixed superclass.
 */
package com.ibm.commerce.user.objects;

public class EJSJDBCPersisterCMPRoleDescriptionBean extends EJSJDBCPersisterCMPRoleDescriptionBean_a52bf9df {
public EJSJDBCPersisterCMPRoleDescriptionBean() throws java.rmi.RemoteException {
}
}
