package com.ibm.commerce.inventory.facade.server.helper;

public class InventoryServerConstants {

	public static final String COPYRIGHT = "(c) Copyright Example Corporation 1996,2008";

	/**
	 * The inventory component name.
	 */
	public static final String COMPONENT_NAME = "com.ibm.commerce.inventory";

	/**
	 * The inventory configuration flag to use memory cache.
	 */
	public static final int INVENTORY_CONFIGURATION_FLAGS_MEMORY_CACHE = 0x01;
	/**
	 * The inventory configuration flag to use database cache.
	 */
	public static final int INVENTORY_CONFIGURATION_FLAGS_DATABASE_CACHE = 0x02;
	/**
	 * The inventory configuration flag to use dom.
	 */
	public static final int INVENTORY_CONFIGURATION_FLAGS_DOM = 0x04;
	/**
	 * The inventory configuration flag to decrement cache.
	 */
	public static final int INVENTORY_CONFIGURATION_FLAGS_DECREMENT_CACHE = 0x08;
	/**
	 * The inventory configuration flag to update cache.
	 */
	public static final int INVENTORY_CONFIGURATION_FLAGS_UPDATE_CACHE = 0x10;
	/**
	 * Configuration group - ObjectCacheInstance
	 */
	public static final String CONFIG_GROUP_OBJECTCACHEINSTANCE = "ObjectCacheInstance";
	/**
	 * Configuration property key - jndiName 
	 */
	public static final String CONFIG_PROPERTY_JNDINAME = "jndiName";
	/**
	 * Configuration group - MemoryCache
	 */
	public static final String CONFIG_GROUP_MEMORY_CACHE = "MemoryCache";
	/**
	 * Configuration property key - checkExpiry
	 */
	public static final String CONFIG_PROPERTY_CHECK_MEMORY_CACHE_EXPIRY = "checkExpiry";
}
