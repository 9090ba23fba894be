/*
 * Remote home whose create hands out a WalletServicesPortType_RI reference, failing with
 * CreateException or RemoteException.
 */
package com.ibm.commerce.wallet.facade.server;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface WalletServicesPortTypeHome
		extends EJBHome {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	public WalletServicesPortType_RI create()
			throws RemoteException, CreateException;

}
