/*
 * Adds no behavior: its constructor only delegates to the persister class it extends.
 */
package com.ibm.commerce.user.objects;

import java.rmi.RemoteException;

public class EJSJDBCPersisterCMPMemberRelationshipsBean
extends EJSJDBCPersisterCMPMemberRelationshipsBean_ed6ce5fe
{
	public EJSJDBCPersisterCMPMemberRelationshipsBean() throws RemoteException {
        super();
    }
}
