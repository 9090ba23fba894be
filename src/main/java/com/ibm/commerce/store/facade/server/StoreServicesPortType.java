package com.ibm.commerce.store.facade.server;

import java.rmi.Remote;
import java.rmi.RemoteException;

import javax.xml.soap.SOAPElement;

/**
 * 
 * This interface defines the remote business methods of the services facade
 * for both the Store and GeoNode components.<br/><br/>
 *
 */
public interface StoreServicesPortType extends Remote 
{
	/**
	 * Copyright statement string.
	 */
	public static final String COPYRIGHT = 
		"(c) Copyright International Business Machines Corporation 1996,2008";

	/**
	 * Retrieve geographic node data base on unique identifier.
	 * @param aGetGeoNode The message body containing the identifier of the geographic node to retrieve.
	 * @return The message body containing the retrieved geographic node.
	 */
	public abstract SOAPElement getGeoNode(SOAPElement aGetGeoNode)
		throws RemoteException;

	/**
	 * Retrieve physical store data base on unique identifier.
	 * @param aGetPhysicalStore The message body containing the identifier of the physical store to retrieve.
	 * @return The message body containing the retrieved physical store.
	 */
	public abstract SOAPElement getPhysicalStore(SOAPElement aGetPhysicalStore)
		throws RemoteException;
	
}
