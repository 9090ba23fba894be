/*
 * Exposes the inventory facade operations as a local EJB component interface.
 */
package com.ibm.commerce.inventory.facade.server;

public interface InventoryLocalFacade extends InventoryFacade, javax.ejb.EJBLocalObject
{
	public static final String COPYRIGHT = "(c) Copyright Acme Widgets Group 1996,2008";
}
