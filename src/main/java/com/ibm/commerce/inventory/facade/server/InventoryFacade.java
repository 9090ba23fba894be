/*
 * Joins the inventory availability and inventory requirement facade interfaces into one
 * serializable type.
 */
package com.ibm.commerce.inventory.facade.server;

import java.io.Serializable;

public interface InventoryFacade extends com.ibm.commerce.inventory.facade.InventoryAvailabilityFacade, com.ibm.commerce.inventory.facade.InventoryRequirementFacade, Serializable
{
	public static final String COPYRIGHT = "(c) Copyright Acme Widgets Group 1996,2008";
}
