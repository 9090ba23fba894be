package com.ibm.commerce.foundation.internal.server.services.dataaccess.util;

import com.ibm.commerce.foundation.common.config.ComponentConfiguration;
import com.ibm.commerce.foundation.common.config.ComponentConfigurationRegistry;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;

import java.util.logging.Logger;

/**
 * 
 * This class determines whether this is an stand-alone server with no search/dynamic-cache/database/other-common code required.
 *
 */
public class StandAloneServerHelper {
	public static final String COPYRIGHT = "(c) Copyright Example Corporation 1996,2008";

	private static final Logger LOGGER = LoggingHelper.getLogger(StandAloneServerHelper.class);

	private static final String CLASSNAME = StandAloneServerHelper.class.getName();
	
	// Store this information program-wide
	private static boolean bIsStandAloneServer = isStandAloneServer();
	
	/**
	 * Reads the search component setting every time it is called and overwrites the cached flag,
	 * so later getIsStandAloneServer calls see the newest value.
	 */
	static public boolean isStandAloneServer(){
		final String propertyName = "isStandAloneServer";
		boolean bStandAlone = false;
		
		ComponentConfiguration config = ComponentConfigurationRegistry.instance().getComponentConfiguration(
				"com.ibm.commerce.search");

		// A missing or empty value counts as false; any value other than "true" (any case) also
		// gives false through Boolean.valueOf.
		String propertyValue = config.getValueByConfigGroupingNameAndPropertyName("SearchConfiguration", propertyName);

		// if the value is not set, return false.
		if (propertyValue != null && propertyValue.length() > 0) {
			bIsStandAloneServer = Boolean.valueOf(propertyValue);
		} else {
			bIsStandAloneServer = bStandAlone;
		}
		
		return bIsStandAloneServer;
	}
	
	/**
	 * Returns the flag cached by the last isStandAloneServer call without reading configuration
	 * again.
	 */
	static public boolean getIsStandAloneServer(){
		return bIsStandAloneServer;
	}
	
	/**
	 * The returned path ends in a separator so a file name can be appended directly.
	 */
	static public String getFileFolderPath() {
		// fixed location of the stand-alone data files
		return "C:\\Users\\example_user\\Documents\\searchRelated\\3Q\\data\\";
	}
}
