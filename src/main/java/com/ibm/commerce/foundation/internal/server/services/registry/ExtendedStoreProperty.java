package com.ibm.commerce.foundation.internal.server.services.registry;

/**
 * Interface for accessing extended store properties. 
 * It is mainly used when retrieving extended properties for store configuration.
 */

public interface ExtendedStoreProperty extends StoreProperty
{
	public static final String COPYRIGHT ="(c) Copyright Example Corporation 1996,2008";	
	
	/**
	 * This property represents the fulfillmentcenter used by this store
	 */	
	String PROPERTY_NAME_FULFILLMENT_CENTER_ID = "fulfillmentcenterId";
	
	/**
	 * This property represents the inventory system used by this store
	 */
   	String PROPERTY_NAME_INVENTORY_SYSTEM = "inventorySystem";
   	
   	/**
	 * This property represents the default catalog used by this store
	 */
   	String PROPERTY_NAME_DEFAULT_CATALOG_ID = "defaultCatalogId";
	
	/**
	 * Gets the fulfillment center used by this store.
	 *
	 * @return            the fulfillment center id
	 */
	Integer getFulfillmentCenterId();
	
	/**
	 * Gets the inventory system used by this store.
	 *
	 * @return            the inventory system
	 */
	Integer getInventorySystem();
	
	/**
	 * Gets default store catalog id
	 * 
	 * @param astrStorePath store path
	 * @return default catalog id
	 */
	Long getDefaultCatalogId(Integer[] astrStorePath);
}
