package com.ibm.commerce.component.seo;

import com.ibm.commerce.component.seo.util.AbstractParserAction;
import com.ibm.commerce.component.seo.util.SEOApplicationException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;

import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.apache.commons.lang3.tuple.ImmutablePair;

public class SEOURLParserTableRegistry {
   
    public static final String CLASSNAME = SEOURLParserTableRegistry.class.getName();
    private static final Logger LOGGER = LoggingHelper.getLogger(SEOURLParserTableRegistry.class);
    private static final int INITIAL_CAPACITY = 8;
    private static final float DEFAULT_LOAD_FACTOR = 0.75f;
    /**
     * With a concurrency level of 1, writes are serialized anyway, since this map is only written
     * inside the class-level lock.
     */
    private static final int CONCURRENCY_LEVEL = 1;
    
    // Parser tables keyed by store ID, each paired with the configuration it was built from
    private ConcurrentHashMap<Integer, ImmutablePair<SEOURLPatternConfiguration, SEOURLGrammarParserTable>> aMapOfStoreAndParserTable = new ConcurrentHashMap<Integer, ImmutablePair<SEOURLPatternConfiguration, SEOURLGrammarParserTable>>( INITIAL_CAPACITY,
    DEFAULT_LOAD_FACTOR, CONCURRENCY_LEVEL);

    /**
     * Use SINGLETON to get the single instance of this class.
     */
    private SEOURLParserTableRegistry() {}

    
    public static final SEOURLParserTableRegistry SINGLETON = new SEOURLParserTableRegistry();
    
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
    
    /**
     * Get the parser table for the specified store ID.
     * 
     * @param aStoreId The store ID 
     * @return The cached URLGrammarTable or a new instance of a URLGrammarTable,
     * or null if the feature is disabled or the table could not be built.
     */
    public SEOURLGrammarParserTable getURLGrammarTableForStore(final Integer aStoreId) throws SEOApplicationException {
        final String METHODNAME = "getURLGrammarTableForStore(Integer)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
            LOGGER.entering(CLASSNAME, METHODNAME, aStoreId);
        }
        
        ImmutablePair<SEOURLPatternConfiguration, SEOURLGrammarParserTable> seoConfigPair = null;
        SEOURLGrammarParserTable table = null;
        SEOURLPatternConfigurationRegistry registry = SEOConfigurationRegistry.getURLPatternConfigurationRegistry();
        // When the feature is disabled for the store, the method returns null without looking at
        // the cache.
        if (registry.isSEOURLPatternFeatureEnabled(aStoreId)) {
            SEOURLPatternConfiguration patternConfigurationForStore = registry.getSeoUrlPatternConfiguration(aStoreId);

            seoConfigPair = aMapOfStoreAndParserTable.get(aStoreId);

            // The configuration is compared by reference. A cached table is reused only while the
            // registry hands back the same configuration instance, so replacing the configuration
            // object causes the table to be rebuilt.
            if (seoConfigPair != null && seoConfigPair.getLeft() == patternConfigurationForStore) {
                table = seoConfigPair.getRight();
            } else {
                // Double-checked: the map is read again under the class lock, so threads that
                // missed the cache together build the table only once. Lookups that hit the cache
                // take no lock.
                synchronized (SEOURLParserTableRegistry.class) {
                    ImmutablePair<SEOURLPatternConfiguration, SEOURLGrammarParserTable> tempSEOConfigPair = null;
                    seoConfigPair = aMapOfStoreAndParserTable.get(aStoreId);
                    if (seoConfigPair != null && seoConfigPair.getLeft() == patternConfigurationForStore) {
                        table = seoConfigPair.getRight();
                    } else {
                        try {
                            table = new SEOURLParserTableBuilder(patternConfigurationForStore).buildParserTable();
                            tempSEOConfigPair = new ImmutablePair<SEOURLPatternConfiguration, SEOURLGrammarParserTable>(patternConfigurationForStore, table);
                            aMapOfStoreAndParserTable.put(aStoreId,tempSEOConfigPair);
                        } catch (SEOApplicationException e) {
                            if (LoggingHelper.isTraceEnabled(LOGGER)) {
                                LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, "An exception was caught while building parser table for store {0}", aStoreId);
                            }
                        }
                    }
                }
            }

        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
            LOGGER.exiting(CLASSNAME, METHODNAME, table);
        }
        return table;
    }

    /**
     * Retrieve the parser action for the given action and store.
     * @param actionToTake The action to take
     * @param storeId The store ID
     * @return Always null.
     */
    public AbstractParserAction getParserAction(Integer actionToTake, Integer storeId) {
        final String METHODNAME = "getParserAction(Integer, Integer)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        AbstractParserAction action = null;
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
        return action;
    }

    /**
     * Construct a parsing table.
     * @param patternConfiguration The pattern configuration object.
     * @return A newly constructed parser table.
     */
    private SEOURLGrammarParserTable buildParserTable(SEOURLPatternConfiguration patternConfiguration) throws SEOApplicationException{
        return new SEOURLParserTableBuilder(patternConfiguration).buildParserTable();
    }

}
