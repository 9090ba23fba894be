package com.ibm.commerce.user.objects;

import java.rmi.RemoteException;

/**
 * Adds only a constructor; all persistence behaviour comes from the superclass.
 */
public class EJSJDBCPersisterCMPMemberGroupTypeBean extends EJSJDBCPersisterCMPMemberGroupTypeBean_1dc6acef {

    /**
     * @exception java.rmi.RemoteException Thrown if this constructor throws an exception.
     */
	public EJSJDBCPersisterCMPMemberGroupTypeBean() throws RemoteException {
		super();
	}

}
