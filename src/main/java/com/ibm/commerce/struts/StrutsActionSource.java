package com.ibm.commerce.struts;

import com.ibm.commerce.registry.UrlRegistryEntry;

/*
 * Defines interface for finding Struts action entries from
 * the global action registry
 */
public interface StrutsActionSource {
	
	static final String COPYRIGHT	= "(c) Copyright International Business Machines Corporation 1996,2008";
	
	/**
	 * Finds the entry associated with the given path and matching
	 * storeId 
	 * 
	 * @param 	actionPath		the Struts action path
	 * @param 	storeId			the store id 
	 * 
	 * @return 		the action registry entry with the given name
	 */
	public UrlRegistryEntry findActionEntry(String actionPath, Integer storeId);

	
	/**
	 * Finds the entry associated with the given path and matching
	 * storeId or with relaxed qualifiers
	 * 
	 * @param 	actionPath	the Struts action path
	 * @param 	storeId		the store id 
	 * 
	 * @return 		the action registry entry with the given name
	 */
	public UrlRegistryEntry findStoreActionEntry(String actionPath, Integer storeId);

}
