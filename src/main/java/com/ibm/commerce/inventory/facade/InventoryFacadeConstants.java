package com.ibm.commerce.inventory.facade;

/**
 * Constant class which contains all different constants used by the 
 * <code>InventoryFacade</code> component.
 * 
 */
public class InventoryFacadeConstants {
	
	/**
	 * Unique identifier for copyright notice.
	 */
	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	/**
	 * The component name of the Inventory component.
	 */
	public static final String COMPONENT_NAME = "com.ibm.commerce.inventory";
	
	/**
	 * The access profile to be used when return store-related information.
	 */
	public static final String ACCESS_PROFILE_DETAILS_INFORMATION_EXTERNAL = "IBM_Store_Details";
	
	/**
	 * The access profile to be used when return detailed information.
	 */
	public static final String ACCESS_PROFILE_DETAILS_INFORMATION_INTERNAL = "IBM_Details";
	
	/**
	 * The access profile to be used when only summary information is needed for inventory availability. 
	 */
	public static final String ACCESS_PROFILE_SUMMARY_INFORMATION = "IBM_Summary";
	
	/**
	 * The access profile to be used when all information is needed for inventory availability. 
	 */
	public static final String ACCESS_PROFILE_ALL_INFORMATION = "IBM_All";
	
	/**
	 * The default access profile, the same as the summary access profile.
	 */
	public static final String ACCESS_PROFILE_DEFAULT = ACCESS_PROFILE_SUMMARY_INFORMATION;
	
	/**
	 *  The access profile to be used when updating the entities.
	 */
	public static final String ACCESS_PROFILE_UPDATE = "IBM_Update";
	
	
	/**
	 *  The access profile used to get an id in the correct format.
	 */
	public static final String ACCESS_PROFILE_ID_RESOLVE = "IBM_IdResolve";
	
	//
	// XPath constants
	//
	
	// End of an XPath. 
	public static final String CLOSE_XPATH = "]";
	
	// End of a multipart XPath.
	public static final String DOUBLE_CLOSE_XPATH = ")]";
	
	// InventoryAvailability (Identifier)
	
	public static final String NOUN_ATTRIBUTE_NAME_INVENTORYAVAILABILITY_UID ="UniqueID";
	/**
	 * Prefix of an identifier filter: the caller appends the value and then CLOSE_XPATH or
	 * DOUBLE_CLOSE_XPATH to close the "[(" opened here. With value 10 and DOUBLE_CLOSE_XPATH this
	 * gives "...InventoryAvailabilityIdentifier[(UniqueID=10)]".
	 */
	public static final String XPATH_INVENTORYAVAILABILITY_UID = "/InventoryAvailability/InventoryAvailabilityIdentifier" + "[(" + NOUN_ATTRIBUTE_NAME_INVENTORYAVAILABILITY_UID + "=";
	public static final String NOUN_ATTRIBUTE_NAME_INVENTORYAVAILABILITY_NAME ="Name";
	/**
	 * Same pattern as the unique ID prefix, but it filters on the external Name. A string value
	 * must carry its own quotes, because none are added here.
	 */
	public static final String XPATH_INVENTORYAVAILABILITY_NAME = "/InventoryAvailability/InventoryAvailabilityIdentifier/ExternalIdentifier" + "[(" + NOUN_ATTRIBUTE_NAME_INVENTORYAVAILABILITY_NAME + "=";
	/**
	 * This leaves one "[" open, so the caller must close it with CLOSE_XPATH after appending the
	 * condition.
	 */
	public static final String XPATH_INVENTORYAVAILABILITY ="/InventoryAvailability[";
	
	//InventoryRequirement
	
	public static final String NOUN_ATTRIBUTE_NAME_INVENTORYREQUIREMENT_UID = "UniqueID";
	/**
	 * Prefix for an inventory requirement ID filter. It opens "[(" and must be finished with
	 * DOUBLE_CLOSE_XPATH after the value is appended.
	 */
	public static final String XPATH_INVENTORYREQUIREMENT_UID = "/InventoryRequirement/InventoryRequirementIdentifier" + "[(" + NOUN_ATTRIBUTE_NAME_INVENTORYREQUIREMENT_UID + "=";
	public static final String NOUN_ATTRIBUTE_NAME_INVENTORYREQUIREMENT_NAME="Name";
	/**
	 * Name-based requirement filter. It follows the same open-bracket rule as
	 * XPATH_INVENTORYREQUIREMENT_UID.
	 */
	public static final String XPATH_INVENTORYREQUIREMENT_NAME ="/InventoryRequirement/InventoryRequirementIdentifier/ExternalIdentifier" + "[(" + NOUN_ATTRIBUTE_NAME_INVENTORYREQUIREMENT_NAME + "=";
	/**
	 * This opens a single "[" that the caller has to close.
	 */
	public static final String XPATH_INVENTORY_REQUIREMENT = "/InventoryRequirement[";
	
	//
	// Process Verb Action Constants
	//
	
	/**
	 * The constant used to represent the <code>CheckInventory</code> process verb action. This action
	 * checks the availability of inventory for given number of items.
	 */
	public static final String PROCESS_VERB_ACTION_CHECK_INVENTORY = "CheckInventory";
	
	/**
	 * The constant used to represent the <code>ReserveInventory</code> process verb action. This action 
	 * reserves the inventory for the given number of items.
	 */
	public static final String PROCESS_VERB_ACTION_RESERVE_INVENTORY = "ReserveInventory";
	
	/**
	 * The constant used to represent the <code>CancelInventoryReservation</code> process verb action.  
	 *  This is used to generate cancel for inventory Reservation for a Previous Reservation
	 *  If an reservation is partially cancelled, either the same ReservationItemID with an adjusted quantity is provided, 
	 *  or a new ReservationItemID with the new quantity is provided. 
	 */
	public static final String PROCESS_VERB_ACTION_CANCEL_INVENTORY_RESERVATION = "CancelInventoryReservation";
	
	/**
	 * The constant used to represent the capability to decrement the cache for the specified InventoryAvailabilities.
	 */
	public static final String PROCESS_VERB_ACTION_DECREMENT_CACHE = "DecrementCache";
	
	
	
	//
	// XPath constants - External implementations.
	//
	
	// InventoryAvailability - maximum depth for an CatalogEntryID, an OnlineStoreID and "or" statement.
	public static final String XPATH_INVENTORYAVAILABILITY_CATENTRY_FIRST_PART = "/InventoryAvailability[InventoryAvailabilityIdentifier/ExternalIdentifier[CatalogEntryIdentifier[(UniqueID='";
	/**
	 * This joins further catalog entry IDs inside the same "(...)" group. Every ID is placed
	 * between single quotes, so an ID containing a quote would break the expression.
	 */
	public static final String XPATH_INVENTORYAVAILABILITY_CATENTRY_SECOND_PART = "' or UniqueID='";
	/**
	 * This closes the catalog entry group and opens an "(" that holds the store alternatives. It
	 * pairs with XPATH_INVENTORYAVAILABILITY_LAST_PART, whose ")])]]" closes that extra
	 * parenthesis.
	 */
	public static final String XPATH_INVENTORYAVAILABILITY_ONLINESTORE_FIRST_PART = "')] and (OnlineStoreIdentifier[(UniqueID='";
	/**
	 * This is used when only online stores are filtered. No outer "(" is opened here, so it must
	 * end with XPATH_INVENTORYAVAILABILITY_ONLINESTORE_ONLY_LAST_PART and not with LAST_PART.
	 */
	public static final String XPATH_INVENTORYAVAILABILITY_ONLINESTORE_ONLY_FIRST_PART = "')] and OnlineStoreIdentifier[(UniqueID='";
	public static final String XPATH_INVENTORYAVAILABILITY_ONLINESTORE_SECOND_PART = "' or UniqueID='";
	/**
	 * This switches from the online store list to a physical store list. The result is that
	 * inventory in either kind of store matches.
	 */
	public static final String XPATH_INVENTORYAVAILABILITY_PHYSICALSTORE_FIRST_PART = "')] or PhysicalStoreIdentifier[(UniqueID='";
	public static final String XPATH_INVENTORYAVAILABILITY_PHYSICALSTORE_SECOND_PART = "' or UniqueID='";
	/**
	 * This closes the store ID group, the extra "(" from ONLINESTORE_FIRST_PART,
	 * ExternalIdentifier and InventoryAvailability, in that order.
	 */
	public static final String XPATH_INVENTORYAVAILABILITY_LAST_PART = "')])]]";
	/**
	 * This closes the store ID group, ExternalIdentifier and InventoryAvailability. It omits the
	 * ")" because ONLINESTORE_ONLY_FIRST_PART opened no outer group.
	 */
	public static final String XPATH_INVENTORYAVAILABILITY_ONLINESTORE_ONLY_LAST_PART = "')]]]";
	
	// for internal implementation.
	public static final String XPATH_INVENTORYAVAILABILITY_INTERNAL_FIRST_PART = "/InventoryAvailability[InventoryAvailabilityIdentifier/ExternalIdentifier[CatalogEntryIdentifier[(UniqueID=";
	/**
	 * Exactly one store kind is chosen: either this physical store part or the online store part
	 * follows the catalog entry ID.
	 */
	public static final String XPATH_INVENTORYAVAILABILITY_INTERNAL_SECOND_PART_PHYSICALSTORE = ")] and PhysicalStoreIdentifier[(UniqueID=";
	public static final String XPATH_INVENTORYAVAILABILITY_INTERNAL_SECOND_PART_ONLINESTORE = ")] and OnlineStoreIdentifier[(UniqueID=";
	/**
	 * This closes the store ID group, ExternalIdentifier and InventoryAvailability. Both store
	 * variants have the same text.
	 */
	public static final String XPATH_INVENTORYAVAILABILITY_INTERNAL_THIRD_PART_ONLINESTORE = ")]]]";
	public static final String XPATH_INVENTORYAVAILABILITY_INTERNAL_THIRD_PART_PHYSICALSTORE = ")]]]";
	
	/**
	 * This is a generic wrapper. The caller inserts a complete ExternalIdentifier condition and
	 * then appends XPATH_INVENTORYAVAILABILITY_LASTPART to close both brackets.
	 */
	public static final String XPATH_INVENTORYAVAILABILITY_FIRSTPART = "/InventoryAvailability[InventoryAvailabilityIdentifier/ExternalIdentifier[";
	public static final String XPATH_INVENTORYAVAILABILITY_LASTPART = "]]";
	
	//
	// CheckInventory process action result key constants.
	//
	
	public static final String CHECKINVENTORY_STORE_ID = "storeId";
	/**
	 * The result keys below may be joined with CHECKINVENTORY_SEPERATOR to form compound keys.
	 */
	public final static String CHECKINVENTORY_ORDER_ID ="orderId";
	public static final String CHECKINVENTORY_PHYSICAL_STORE_ID = "physicalStoreId";
	public static final String CHECKINVENTORY_PHYSICAL_STORE_INVENTORY_AVAILABILITY = "physicalStoreInventoryAvailability";
	public static final String CHECKINVENTORY_SEPERATOR = "_";
	public static final String CHECKINVENTORY_OVREALL_INVENTORY_STATUS = "overallInventoryStatus";
	public static final String CHECKINVENTORY_OVERALL_AVAILABILITY_DATE = "overallAvailabilityDate";
	public static final String CHECKINVENTORY_INVENTORY_REQUIREMENT = "inventoryRequirement";
}
