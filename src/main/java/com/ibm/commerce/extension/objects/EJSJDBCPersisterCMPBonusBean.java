/*
 * JDBC persister for bonus entities that adds only a constructor to its parent.
 */
package com.ibm.commerce.extension.objects;

import java.rmi.RemoteException;

public class EJSJDBCPersisterCMPBonusBean extends EJSJDBCPersisterCMPBonusBean_13725080 
{
	public EJSJDBCPersisterCMPBonusBean()
		throws RemoteException
	{
		super();
	}
}
