/*
 * Remote EJB home whose create method returns the remote component interface of the SOAP inventory
 * services.
 */
package com.ibm.commerce.inventory.facade.server;

import java.rmi.RemoteException;

import javax.ejb.CreateException;

public interface InventoryServicesPortTypeHome extends javax.ejb.EJBHome
{
	public InventoryServicesPortType_RI create() throws RemoteException, CreateException;
}
