/*
 * Subclass of the member group member persister that adds only a public no-argument constructor,
 * which calls the parent's constructor.
 */
package com.ibm.commerce.user.objects;

import java.rmi.RemoteException;

public class EJSJDBCPersisterCMPMemberGroupMemberBean extends EJSJDBCPersisterCMPMemberGroupMemberBean_fa2582a7 {
    /**
     * This is the default constructor.
     */
    public EJSJDBCPersisterCMPMemberGroupMemberBean() throws RemoteException {
        super();
    }

}
