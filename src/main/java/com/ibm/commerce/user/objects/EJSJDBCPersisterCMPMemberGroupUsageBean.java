/*
 * Adds no behavior: its constructor only delegates to the MBRGRPUSG persister it extends.
 */
package com.ibm.commerce.user.objects;

import java.rmi.RemoteException;

public class EJSJDBCPersisterCMPMemberGroupUsageBean
extends EJSJDBCPersisterCMPMemberGroupUsageBean_1db6b319
{
	public EJSJDBCPersisterCMPMemberGroupUsageBean() throws RemoteException {
        super();
    }
}
