/*
 * Declares a user persister that adds nothing beyond what its superclass
 * EJSJDBCPersisterCMPUserBean_dca86644 already provides.
 */
package com.ibm.commerce.user.objects;

import java.rmi.RemoteException;

public class EJSJDBCPersisterCMPUserBean extends EJSJDBCPersisterCMPUserBean_dca86644
{

	public EJSJDBCPersisterCMPUserBean() throws RemoteException
	{
		super();
	}
}
