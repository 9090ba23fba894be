package com.ibm.commerce.inventory.facade;

/**
 * Constant class which contains all different constants used by the 
 * <code>ExternalInventoryFacade</code> component.
 * 
 */
public class ExternalInventoryFacadeConstants {
	
	/**
	 * Unique identifier for copyright notice.
	 */
	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	//
	// Component Name Constants
	//
	
	/**
	 * The name used to represent the External Inventory (Order) component. The name is used to locate 
	 * the proper component service provider for the component. 
	 */
	public static final String COMPONENT_NAME = "com.ibm.commerce.inventory.external";

	//
	// Process Verb Action Constants
	//
	
	/**
	 * The constant used to represent the <code>ReserveInventory</code> process verb action. This action enables a business to request a reservation 
	 * between the buyer and this organization for a specific period of time. This reservation agreement indicates the guaranteed 
	 * availability of the requested inventory items within the timeframe. 
	 */
	public static final String PROCESS_VERB_ACTION_RESERVE_INVENTORY = "ReserveInventory";
	
	/**
	 * The constant used to represent the <code>CancelInventoryReservation</code> process verb action. This action enables a business to cancel an existing 
	 * inventory request between the buyer and this organization for a specific period of time. 
	 */
	public static final String PROCESS_VERB_ACTION_CANCEL_INVENTORY_RESERVATION = "CancelInventoryReservation";

}
