package com.ibm.commerce.struts.v2;

import com.ibm.commerce.registry.UrlRegistryEntry;

/**
The interface defines the set of Struts-related methods that must be implemented in a class
that exposes the "configuration factory" for store and non-store commands executed via the
WebController.
*/
public interface StrutsActionSource {

	/**
	 * Implementations look up action configuration per store, so the same action name can resolve
	 * to different entries in different stores.
	 */
	public static final String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008";

    /**
    Returns the registry entry matching the specified action name.
    This is used to retrieve configuration of the Action to be executed.

    @param actionName The logical name of the Action.
    @param storeId The ID of the store for which the registry entry is requested.
    @return The Action registry entry that matches the name.

    @see #findStoreActionEntry(String,Integer)
    */
    UrlRegistryEntry findActionEntry(String actionName, Integer storeId);

    /**
    Returns the store registry entry matching the specified action name.

    @param actionName The logical name of the store Action.
    @param storeId The ID of the store for which the registry entry is requested.
    @return The store registry entry that matches the name.

    @see #findActionEntry(String,Integer)
    */
    UrlRegistryEntry findStoreActionEntry(String actionName, Integer storeId);

}
