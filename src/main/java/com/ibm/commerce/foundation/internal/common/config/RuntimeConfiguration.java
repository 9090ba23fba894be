package com.ibm.commerce.foundation.internal.common.config;

/**
 * The {@link RuntimeConfiguration} is an interface to access
 * configuration parameters at runtime. 
 *
 */
public interface RuntimeConfiguration 
{
	static final String COPYRIGHT = 
		"(c) Copyright Example Vendor 1996,2008";
	
	/**
	 * Requires a store id as the first argument of getProperty.
	 */
	public static final String PROPERTY_NAME_SEARCH_ENABLED
	   = "SearchEnabled";
	
	public static final String PROPERTY_NAME_RUNNING_ON_SEARCH_SERVER
    	= "RunningOnSearchServer";
	
	/**
	 * Not handled by FoundationRuntimeConfiguration, which returns null for it.
	 */
	public static final String PROPERTY_NAME_USERA_ACTIVITY
	    = "UserActivity";
	
	/**
	 * Obtain arbitrary configuration property at runtime.
	 * @param propertyName
	 *   the name identifying the configuration
	 * @param arguments
	 *   optional context data
	 * @return configuration value
	 */
	public Object getProperty(String propertyName, Object... arguments);	


}
