/*
 * Joins EJBObject with the SOAP port operations into one remote component interface.
 */
package com.ibm.commerce.inventory.facade.server;

import javax.ejb.EJBObject;

public interface InventoryServicesPortType_RI extends EJBObject, InventoryServicesPortType 
{
	static String COPYRIGHT = "(c) Copyright Acme Widgets Group 1996,2008";	
}
