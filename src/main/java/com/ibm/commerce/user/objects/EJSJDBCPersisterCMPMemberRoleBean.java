/*
 * Adds nothing to EJSJDBCPersisterCMPMemberRoleBean_9464cf72; its constructor only calls the
 * superclass constructor.
 */
package com.ibm.commerce.user.objects;

import java.rmi.RemoteException;

public class EJSJDBCPersisterCMPMemberRoleBean extends com.ibm.commerce.user.objects.EJSJDBCPersisterCMPMemberRoleBean_9464cf72 {
    public EJSJDBCPersisterCMPMemberRoleBean() throws RemoteException {
        super();
    }
}
