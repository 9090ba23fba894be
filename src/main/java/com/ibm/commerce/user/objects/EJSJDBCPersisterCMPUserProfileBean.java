/*
 * Declares a user profile persister with only a constructor, taking all behaviour from
 * EJSJDBCPersisterCMPUserProfileBean_572879c5.
 */
package com.ibm.commerce.user.objects;

import java.rmi.RemoteException;

public class EJSJDBCPersisterCMPUserProfileBean extends EJSJDBCPersisterCMPUserProfileBean_572879c5
{

	public EJSJDBCPersisterCMPUserProfileBean() throws RemoteException
	{
		super();
	}
}
