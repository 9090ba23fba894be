package com.ibm.commerce.store.facade.server;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * 
 * This interface is used by the services facade service remote to define creation methods.<br/><br/>
 *
 */
public interface StoreServicesPortTypeHome extends EJBHome 
{
	/**
	 * Copyright statement string.
	 */
	public static final String COPYRIGHT = 
		"(c) Copyright International Business Machines Corporation 1996,2008";

	/**
	 * Create a StoreServicesPortType_RI instance.
	 * @return The created StoreServicesPortType_RI instance.
	 * @throws java.rmi.RemoteException In general exceptions related to remote object creation errors. 
	 * @throws javax.ejb.CreateException In exception thrown during instance creation.
	 */
	public StoreServicesPortType_RI create()
		throws RemoteException, CreateException;
}
