/*
 * Static accessors that fetch raw string settings from the inventory component configuration, all
 * under the DOMIntegration grouping. Each call looks the component up in the registry again, reads
 * one property and returns the string untouched, or null when the component configuration is
 * missing. Callers parse and default the values themselves, as the outage tolerance command does
 * for its flag.
 */
package com.ibm.commerce.inventory.integration.util;

import com.ibm.commerce.foundation.common.config.ComponentConfiguration;
import com.ibm.commerce.foundation.common.config.ComponentConfigurationRegistry;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;

import java.util.logging.Logger;

/**
 * Holds no state beyond constants and a logger, so the accessors need no setup before use.
 */
public class DOMInventoryIntegrationConfig {
        
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
    private static final String CLASSNAME = DOMInventoryIntegrationConfig.class.getName(); 
    private static final Logger LOGGER = LoggingHelper.getLogger(DOMInventoryIntegrationConfig.class);

    /**
	 * Groupings
	 */

	public static final String CONFIG_GROUPING_DOM_INTEGRATION = "DOMIntegration";
	/**
	 * Property names within the DOMIntegration grouping; each one is read by exactly one accessor
	 * below.
	 */
	public static final String CONFIG_PROPERTY_IS_RESPECT_FALLBACK_FOR_INSUFF_QUANT = "IsRespectFallbackForInsuffQuant";
	public static final String CONFIG_PROPERTY_INVENTORY_STATUS_FOR_ZERO_QUANTITY = "InventoryStatusForZeroQuantityInCache";
    public static final String CONFIG_IS_SYSTEM_OUTAGE_TOLERABLE = "IsSystemOutageTolerable";
    public static final String CONFIG_PROPERTY_PARTIAL_RESERVE = "AllowPartialReservation";
    public static final String CONFIG_PROPERTY_HEARTBEAT_INTERVAL = "HeartbeatInterval";

	/**
	 * Properties
	 */
	
	public static String getIsRespectFallbackForInsuffQuant() {
        String METHODNAME = "getIsRespectFallbackForInsuffQuant()";
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
           LOGGER.entering(CLASSNAME, METHODNAME);
        }
		
		// Starts as null so that a missing component configuration yields null rather than an
		// exception.
		String strIsEnabled = null;
		// Looked up on every call rather than kept in a field.
		ComponentConfiguration componentConfiguration = ComponentConfigurationRegistry.instance().getComponentConfiguration("com.ibm.commerce.inventory");
		if(componentConfiguration != null) {
    		strIsEnabled = componentConfiguration.getValueByConfigGroupingNameAndPropertyName(CONFIG_GROUPING_DOM_INTEGRATION, CONFIG_PROPERTY_IS_RESPECT_FALLBACK_FOR_INSUFF_QUANT);
		}
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
           LOGGER.exiting(CLASSNAME, METHODNAME, strIsEnabled);
        }
		// Raw text is returned unparsed; interpreting it is left to callers.
		return strIsEnabled;
	}

	/**
	 * Returns the configured status text for zero-quantity cache entries, with the same null
	 * handling as the method above.
	 */
	public static String getInventoryStatusForZeroQuantityInCache() {
        String METHODNAME = "getInventoryStatusForZeroQuantityInCache()";
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
           LOGGER.entering(CLASSNAME, METHODNAME);
        }
			
		String invStatus = null;
		ComponentConfiguration componentConfiguration = ComponentConfigurationRegistry.instance().getComponentConfiguration("com.ibm.commerce.inventory");
		if(componentConfiguration != null) {
			invStatus = componentConfiguration.getValueByConfigGroupingNameAndPropertyName(CONFIG_GROUPING_DOM_INTEGRATION, CONFIG_PROPERTY_INVENTORY_STATUS_FOR_ZERO_QUANTITY );
		}
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
           LOGGER.exiting(CLASSNAME, METHODNAME, invStatus);
        }
		return invStatus;
	}

	/**
	 * Primary source for the outage tolerance command, which treats a null result here as the
	 * signal to try the order component's SideBySideIntegration setting instead.
	 */
	public static String getIsSystemOutageTolerable()
	{
        String METHODNAME = "getIsSystemOutageTolerable()";
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
           LOGGER.entering(CLASSNAME, METHODNAME);
        }
        String sysToleable = null;
		ComponentConfiguration componentConfiguration = ComponentConfigurationRegistry.instance().getComponentConfiguration("com.ibm.commerce.inventory");
		if(componentConfiguration != null) {
			sysToleable = componentConfiguration.getValueByConfigGroupingNameAndPropertyName(CONFIG_GROUPING_DOM_INTEGRATION, CONFIG_IS_SYSTEM_OUTAGE_TOLERABLE);
		}
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
           LOGGER.exiting(CLASSNAME, METHODNAME, sysToleable);
        }
		
        // The command treats "Y" in any case as tolerable; anything else, including null after the
        // fallback, means not tolerable.
        return sysToleable;
	}
        
	/**
	 * Returns the partial reservation setting as raw text, or null when the inventory component
	 * configuration is absent.
	 */
	public static String getIsAllowPartialReservation() {
        String METHODNAME = "getIsAllowPartialReservation()";
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
           LOGGER.entering(CLASSNAME, METHODNAME);
        }
		String strIsAllowed = null;
		ComponentConfiguration componentConfiguration = ComponentConfigurationRegistry.instance().getComponentConfiguration("com.ibm.commerce.inventory");
		if(componentConfiguration != null) {
			strIsAllowed = componentConfiguration.getValueByConfigGroupingNameAndPropertyName(CONFIG_GROUPING_DOM_INTEGRATION, CONFIG_PROPERTY_PARTIAL_RESERVE);
		}
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
           LOGGER.exiting(CLASSNAME, METHODNAME, strIsAllowed);
        }
		return strIsAllowed;

	}

	/**
	 * Returns the interval as a string, not a number; callers must parse it and handle null or
	 * non-numeric text.
	 */
	public static String getHeartbeatInterval() {
        String METHODNAME = "getHeartbeatInterval()";
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
           LOGGER.entering(CLASSNAME, METHODNAME);
        }
			
		String interval = null;
		ComponentConfiguration componentConfiguration = ComponentConfigurationRegistry.instance().getComponentConfiguration("com.ibm.commerce.inventory");
		if(componentConfiguration != null) {
			interval = componentConfiguration.getValueByConfigGroupingNameAndPropertyName(CONFIG_GROUPING_DOM_INTEGRATION, CONFIG_PROPERTY_HEARTBEAT_INTERVAL);
		}
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
           LOGGER.exiting(CLASSNAME, METHODNAME, interval);
        }
		// No validation is done, so an empty or malformed value passes straight through.
		return interval;
	}
}
