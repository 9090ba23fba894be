package com.ibm.commerce.component.mvc.registry;

import com.ibm.commerce.component.mvc.config.ControllerAttributesEntry;

/**
 * Interface for objects interested in being part of the ControllerRegistry.
 */
public interface ControllerRegistrySource {

	/**
	 * Static data members
	 */
	String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008";
	
	/**
	 * This method shall do whatever is necessary to deal with a sudden notification that the 
	 * underlying table or data source has somehow changed. 
	 * @throws Exception
	 */
	public void refresh() throws Exception;

	
	/**
	 * @param urlPath the request path
	 * @param storeId the store Id
	 * @return The Controller registy entry that maps to the urlPath in the specific register
	 */
	public ControllerAttributesEntry findControllerEntry(String urlPath, Integer storeId);
	
	
	/**
	 * getter method.
	 * @return the context path associated with this controller registry source.
	 */
	public String getContextPath();
}
