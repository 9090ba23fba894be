/*
 * Holds string constants shared by the inventory facade server code: XPath key templates for
 * finding InventoryConfiguration and InventoryAvailability records, the parameter names that go
 * with them, and identifier element names. Each template's predicates name an attribute with
 * nothing after "=", so a template fixes only which attributes a query matches on. The XPATH_PARAM
 * names use the same spelling as those attributes, and matching on them is case-sensitive.
 */
package com.ibm.commerce.inventory.facade.server.helper;

/**
 * Constants class.
 */

public class InventoryTemplateConstants {

	public static final String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008"; 

	public static final String ACCESS_PROFILE_UPDATE = "IBM_Update";

	/**
	 * The two InventoryConfiguration keys both match on catEntryId and differ only in the second
	 * attribute, storeId here and stlocId in the next key.
	 */
	public static final String XPATH_KEY_INVENTORY_CONFIGURATION_FIND_BY_CATENTRY_ID_AND_STORE_ID = "/InventoryConfiguration[catEntryId= and storeId=]";
	public static final String XPATH_KEY_INVENTORY_CONFIGURATION_FIND_BY_CATENTRY_ID_AND_STLOC_ID = "/InventoryConfiguration[catEntryId= and stlocId=]";

	/**
	 * The availability keys in this group match the catalog entry and the store by UniqueID, so a
	 * key can use UniqueID two or three times.
	 */
	public static final String XPATH_KEY_INVENTORYAVAILABILITY_CATENTRY_ID_AND_ONLINE_STORE_ID = "/InventoryAvailability[InventoryAvailabilityIdentifier/ExternalIdentifier[CatalogEntryIdentifier[(UniqueID=)] and OnlineStoreIdentifier[(UniqueID=)]]]";
	public static final String XPATH_KEY_INVENTORYAVAILABILITY_CATENTRY_ID_AND_PHYSICAL_STORE_ID = "/InventoryAvailability[InventoryAvailabilityIdentifier/ExternalIdentifier[CatalogEntryIdentifier[(UniqueID=)] and PhysicalStoreIdentifier[(UniqueID=)]]]";
	/**
	 * Matches a catalog entry together with either an online store or a physical store, through an
	 * "or" inside parentheses; this gives three UniqueID predicates in one key.
	 */
	public static final String XPATH_KEY_INVENTORYAVAILABILITY_CATENTRY_ID_AND_ONLINE_STORE_ID_OR_PHYSICAL_STORE_ID = "/InventoryAvailability[InventoryAvailabilityIdentifier/ExternalIdentifier[CatalogEntryIdentifier[(UniqueID=)] and (OnlineStoreIdentifier[(UniqueID=)] or PhysicalStoreIdentifier[(UniqueID=)])]]";

	/**
	 * The keys in this group match by part number instead of unique ID. The online store is
	 * matched by the NameIdentifier nested under its ExternalIdentifier, while the physical store
	 * is matched by ExternalIdentifier directly on PhysicalStoreIdentifier.
	 */
	public static final String XPATH_KEY_INVENTORYAVAILABILITY_CATENTRY_PARTNUMBER_AND_ONLINE_STORE_NAMEIDENTIFIER = "/InventoryAvailability[InventoryAvailabilityIdentifier/ExternalIdentifier[CatalogEntryIdentifier/ExternalIdentifier[(PartNumber=)] and OnlineStoreIdentifier/ExternalIdentifier[(NameIdentifier=)]]]";
	public static final String XPATH_KEY_INVENTORYAVAILABILITY_CATENTRY_PARTNUMBER_AND_PHYSICAL_STORE_EXTERNALIDENTIFIER = "/InventoryAvailability[InventoryAvailabilityIdentifier/ExternalIdentifier[CatalogEntryIdentifier/ExternalIdentifier[(PartNumber=)] and PhysicalStoreIdentifier[(ExternalIdentifier=)]]]";
	public static final String XPATH_KEY_INVENTORYAVAILABILITY_CATENTRY_PARTNUMBER_AND_ONLINE_STORE_NAMEIDENTIFIER_OR_PHYSICAL_STORE_EXTERNALIDENTIFIER = "/InventoryAvailability[InventoryAvailabilityIdentifier/ExternalIdentifier[CatalogEntryIdentifier/ExternalIdentifier[(PartNumber=)] and (OnlineStoreIdentifier/ExternalIdentifier[(NameIdentifier=)] or PhysicalStoreIdentifier[(ExternalIdentifier=)])]]";

	/**
	 * The numbered names share a base name with the plain one and differ only by the ".n" suffix.
	 */
	public static final String XPATH_PARAM_UNIQUE_ID   = "UniqueID";
	public static final String XPATH_PARAM_UNIQUE_ID_1 = "UniqueID.1";
	public static final String XPATH_PARAM_UNIQUE_ID_2 = "UniqueID.2";
	public static final String XPATH_PARAM_UNIQUE_ID_3 = "UniqueID.3";
	/**
	 * These three names match the attribute names in the two InventoryConfiguration keys exactly,
	 * including their lower-case start.
	 */
	public static final String XPATH_PARAM_CATENTRY_ID   = "catEntryId";
	public static final String XPATH_PARAM_PART_NUMBER   = "PartNumber";
	public static final String XPATH_PARAM_PART_NUMBER_1 = "PartNumber.1";
	public static final String XPATH_PARAM_STORE_ID      = "storeId";
	public static final String XPATH_PARAM_NAME_IDENTIFIER      = "NameIdentifier";
	public static final String XPATH_PARAM_NAME_IDENTIFIER_1    = "NameIdentifier.1";
	public static final String XPATH_PARAM_EXTERNAL_IDENTIFIER   = "ExternalIdentifier";
	public static final String XPATH_PARAM_EXTERNAL_IDENTIFIER_1 = "ExternalIdentifier.1";
	public static final String XPATH_PARAM_STLOC_ID      = "stlocId";
	
	/**
	 * Element names as they appear inside the InventoryAvailability keys.
	 */
	public static final String XPATH_KEY_CATENTRYID           = "CatalogEntryIdentifier";
	public static final String XPATH_KEY_PHYSICALSTOREID      = "PhysicalStoreIdentifier";
	public static final String XPATH_ONLINESTOREID      = "OnlineStoreIdentifier";
}
