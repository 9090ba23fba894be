/*
 * Remote interface for the SOAP form of the inventory services. Every operation takes one
 * SOAPElement request and returns a SOAPElement response, and any call may throw RemoteException.
 */
package com.ibm.commerce.inventory.facade.server;

import java.rmi.Remote;
import java.rmi.RemoteException;

import javax.xml.soap.SOAPElement;

public interface InventoryServicesPortType extends Remote
{
	static String COPYRIGHT = "(c) Copyright Acme Widgets Group 1996,2008";
		
	public SOAPElement getInventoryAvailability(SOAPElement aGetInventoryAvailability)
		throws RemoteException;
	
	public SOAPElement changeInventoryAvailability(SOAPElement aChangeInventoryAvailability)
		throws java.rmi.RemoteException;
	
	public SOAPElement syncInventoryAvailability(SOAPElement aSyncInventoryAvailability)
		throws java.rmi.RemoteException;
	
	public SOAPElement processInventoryRequirement(SOAPElement aProcessInventoryRequirement)
		throws java.rmi.RemoteException;
}
