package com.ibm.commerce.seo.url.parser.internal;

import com.ibm.commerce.foundation.logging.LoggingHelper;
import com.ibm.commerce.seo.common.exception.SEOApplicationException;
import com.ibm.commerce.seo.registry.SEOConfigurationRegistry;
import com.ibm.commerce.seo.registry.SEOURLPatternConfigurationRegistry;
import com.ibm.commerce.seo.url.configuration.SEOURLPatternConfiguration;
import com.ibm.commerce.seo.url.parser.AbstractParserAction;

import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Logger;

/**
 * Factory class used to get values from the Registry and instantiate the Parser Table Objects if required
 *
 */

public class SEOURLParserTableRegistry {
	
	public static final String CLASSNAME = SEOURLParserTableRegistry.class.getName();
	
	private static final Logger LOGGER = LoggingHelper.getLogger(SEOURLParserTableRegistry.class);
	/**
	 * Initial capacity for the SEOURLParserTableRegistry.
	 */
	private static final int INITIAL_CAPACITY = 8;
	
	/**
	 * Load factor for the SEOURLParserTableRegistry.
	 */
	private static final float DEFAULT_LOAD_FACTOR = 0.75f;
	
	/**
	 * Concurrency level for SEOURLParserTableRegistry
	 */
	private static final int CONCURRENCY_LEVEL = 1;
	
	/**
	 * Hashtable used to maintain Map of {@link SEOURLPatternConfiguration} object and {@link SEOURLGrammarParserTable} 
	 */
	private ConcurrentHashMap<SEOURLPatternConfiguration, SEOURLGrammarParserTable> aMapOfStoreAndParserTable = new ConcurrentHashMap<SEOURLPatternConfiguration, SEOURLGrammarParserTable>(INITIAL_CAPACITY, DEFAULT_LOAD_FACTOR, CONCURRENCY_LEVEL);
	
	private SEOURLParserTableRegistry() {}
	
	/**
	 * Singleton Object
	 */
	public static final SEOURLParserTableRegistry SINGLETON = new SEOURLParserTableRegistry();
	
	public static final String COPYRIGHT = "(c) Copyright Sample Software Company 1996,2008";
	
	/**
	 * @param storeId
	 * @return SEO URL Pattern Table for storeId.
	 * Returns null if SEO URL Pattern feature is not enabled for the store.
	 * @throws SEOApplicationException 
	 */
	public SEOURLGrammarParserTable getURLGrammarTableForStore(Integer storeId) throws SEOApplicationException {
		final String METHODNAME = "getURLGrammarTableForStore(Integer)";
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, storeId);
		}
		SEOURLGrammarParserTable table = null;
		/* Obtain the SEO URL Pattern Configuration*/
		SEOURLPatternConfigurationRegistry registry = SEOConfigurationRegistry.getURLPatternConfigurationRegistry();
		if(registry.isSEOURLPatternFeatureEnabled(storeId)) {
			SEOURLPatternConfiguration patternConfigurationForStore = registry.getSeoUrlPatternConfiguration(storeId);
			// The cache key is the configuration object, not the store id, so stores sharing one
			// configuration share one table. Lookup relies on that class's equals and hashCode.
			table = aMapOfStoreAndParserTable.get(patternConfigurationForStore);
			if(table == null) {
				/* Initialize token registry table */
				synchronized(aMapOfStoreAndParserTable) {
					table = aMapOfStoreAndParserTable.get(patternConfigurationForStore);
					if(table == null) {
						// The configuration is fetched a second time here. The table is built from
						// this value but cached under the one fetched above.
						SEOURLParserTableBuilder builder = new SEOURLParserTableBuilder(registry.getSeoUrlPatternConfiguration(storeId));
						table = builder.buildParserTable();
						aMapOfStoreAndParserTable.put(patternConfigurationForStore, table);
					}
				}
			}
		}	
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, table);
		}
		return table;
	}
	
	/**
	 * Always returns null; neither argument is used.
	 */
	public AbstractParserAction getParserAction(Integer actionToTake, Integer storeId) {
		final String METHODNAME = "getParserAction(Integer, Integer)";
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		AbstractParserAction action = null;
		
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		return action;
	}
}
