package com.ibm.commerce.component.mvc.registry;

import com.ibm.commerce.component.mvc.config.ViewAttributesEntry;

/**
 * Interface for objects interested in being part of the ViewRegistry.
 */
public interface ViewRegistrySource {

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
	 * @param viewName the view name
	 * @param storePathIfAvailable the store Id to look up the view for.
	 * @return The view registry entry that maps to the view name in the specific register
	 */
	public ViewAttributesEntry findViewEntry( String viewName , Integer storePathIfAvailable);
	
	
	/**
	 * getter method.
	 * @return the context path associated with this view registry source.
	 */
	public String getContextPath();

}
