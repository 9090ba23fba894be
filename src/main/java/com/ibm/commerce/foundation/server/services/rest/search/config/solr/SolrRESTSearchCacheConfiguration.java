package com.ibm.commerce.foundation.server.services.rest.search.config.solr;

import com.ibm.commerce.foundation.common.config.ComponentConfiguration;
import com.ibm.commerce.foundation.common.config.ComponentConfigurationRegistry;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.common.config.CacheConfiguration;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.logging.Logger;

/**
 * Implementation of the custom cache configuration service interface
 *
 */
public class SolrRESTSearchCacheConfiguration implements
        CacheConfiguration {

    /*
     * Represents the copyright.
     */
    public final static String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008";

    private final static String CLASSNAME = SolrRESTSearchCacheConfiguration.class.getName();

    private static final String COMPONENT_ID = "com.ibm.commerce.foundation";
    
	// Standard logger for this class
	private final static Logger LOGGER = LoggingHelper
	        .getLogger(SolrRESTSearchCacheConfiguration.class);
    
    private volatile Properties iProperties = null;
    
    /** 
     * Get the cache properties
     * @return The <code>Properties</code> object containing the cache configuration.
     */
    public Properties getProperties() {
        String METHODNAME = "getProperties()";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        
		// Lazy initialization with a second null check under the instance lock, so only one caller
		// builds the properties. The field is volatile and is assigned only after the groups are
		// loaded, so other threads never see a partly filled object.
		if (iProperties == null) {
        	
			synchronized(this) {
				if (iProperties == null) {
					// Built locally and published only when complete, so a failure partway through
					// leaves the field unset and a later call builds it again.
					Properties properties = new Properties();
					
					// Get component configuration
					ComponentConfiguration componentConfiguration = ComponentConfigurationRegistry.instance().getComponentConfiguration(COMPONENT_ID);
					
					// Query the cross transaction cache
					List<Map<String,String>> crossTransactionCacheGroup = componentConfiguration.getValueByConfigGroupingName("CrossTransactionCache");
					
					// Reverse the list before iterating it
					Collections.reverse(crossTransactionCacheGroup);
					
					// The group list was reversed, so entries that come first in the configuration
					// are applied last and win on duplicate keys. The list returned by the
					// registry is reversed in place.
					for (Map<String, String> crossTransactionCache : crossTransactionCacheGroup) {
						properties.putAll(crossTransactionCache);
					}

					// Query the local transaction cache
					List<Map<String,String>> localTransactionCacheGroup = componentConfiguration.getValueByConfigGroupingName("LocalTransactionCache");
					
					// Reverse the list before iterating it
					Collections.reverse(localTransactionCacheGroup);
					
					// Loaded after the cross-transaction group, so a local entry replaces a
					// cross-transaction entry with the same key.
					for (Map<String, String> localTransactionCache : localTransactionCacheGroup) {
						properties.putAll(localTransactionCache);
					}
					iProperties = properties;
				}
			}
			
			// Only log if trace is enabled...
			if(LoggingHelper.isTraceEnabled(LOGGER)) {
				// Runs only on the call that found the properties unset, not on every call.
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Initialized cache configuration: " + iProperties.toString());
			}
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, iProperties);
		}
		
		return iProperties;
	};

	/**
	 * Tell whether the cache is shutting down. Always false here.
	 */
	public boolean isShuttingDown() {
		// Fixed value; this configuration never reports a shutdown.
		return false;
	}

	/**
	 * Get the maximum number of work cycles the cache is allowed to undertake.
	 * If the returned value is -1 then its not applicable to the subject cache.
	 */
	public long getCycleTimeMax() {
		// -1 marks the cycle limit as not applicable, as the contract above describes.
		return -1;
	}
}
