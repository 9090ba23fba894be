/*
 * Reacts to OnlineStore events whose verb is Process or Change and that carry supported languages.
 * It resolves the store's master catalog through StoreRegistry and syncs the Solr search
 * configuration languages for that catalog. For each supported language that has no search
 * configuration extension entries yet, it inserts four entries, then refreshes the registry and
 * registers full indexing for CatalogEntry and CatalogGroup. Any other event only goes through the
 * base class processing.
 */
package com.ibm.commerce.infrastructure.facade.server.event.consumer;

import com.ibm.commerce.catalog.facade.server.helpers.SearchUpdateHelper;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.common.event.consumer.AbstractCommonEventConsumer;
import com.ibm.commerce.foundation.internal.common.event.consumer.EventConsumer;
import com.ibm.commerce.foundation.internal.common.event.core.CommonEvent;
import com.ibm.commerce.foundation.internal.common.event.exception.CommonEventApplicationException;
import com.ibm.commerce.foundation.internal.common.exception.ExceptionHelper;
import com.ibm.commerce.foundation.internal.server.services.registry.BaseStoreProperty;
import com.ibm.commerce.foundation.internal.server.services.registry.StoreObject;
import com.ibm.commerce.foundation.internal.server.services.registry.StoreRegistry;
import com.ibm.commerce.foundation.internal.server.services.search.config.solr.SolrSearchConfigurationRegistry;
import com.ibm.commerce.infrastructure.facade.datatypes.OnlineStoreSupportedLanguagesType;
import com.ibm.commerce.infrastructure.facade.datatypes.OnlineStoreType;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public class OnlineStoreEventConsumerToIdentifyLanguageChange extends AbstractCommonEventConsumer implements EventConsumer {

    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

    private static final Logger LOGGER = LoggingHelper.getLogger(OnlineStoreEventConsumerToIdentifyLanguageChange.class);

    private static final String CLASSNAME = OnlineStoreEventConsumerToIdentifyLanguageChange.class.getName();
    
    private static final String ONLINE_STORE_NOUN_NAME = "OnlineStore";
    private static final String STORE_PROPERTY_MASTER_CATALOG_ID = "masterCatalogId";

    
    
    /**
     * This method is used to process common events (i.e. operate on events).
     * 
     * @param commonEvent
     *        The CommonEvent that is to be processed.
     * 
     * @exception com.ibm.commerce.foundation.internal.common.event.exception.CommonEventApplicationException
     *            When there is an issue/exception thrown by a application
     */
    @Override
    public void processEvent(CommonEvent commonEvent) throws CommonEventApplicationException {
        final String METHODNAME = "processEvent(CommonEvent)";
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
            LOGGER.entering(CLASSNAME, METHODNAME,new Object[]{commonEvent});
        }
        // Base class processing runs first for every event, whatever its noun.
        super.processEvent(commonEvent);
        
        String noun = commonEvent.getProperty("NounName");

        if (noun != null && noun.equals(ONLINE_STORE_NOUN_NAME)) {
            // Only the first object carried by the event is examined, and it is cast to
            // OnlineStoreType.
            OnlineStoreType OnlineStoreType = (OnlineStoreType) commonEvent.getObjects().get(0);
            OnlineStoreSupportedLanguagesType onlineStoreSupportedLanguages = OnlineStoreType.getOnlineStoreSupportedLanguages();
            // Events without a supported-languages element are ignored, so store changes that
            // don't touch languages cause no search configuration work.
            if (onlineStoreSupportedLanguages != null) {
                String verb = commonEvent.getProperty("Verb");
                if (verb != null) {
                    // The verb is matched case-insensitively, so "change" and "CHANGE" both
                    // qualify.
                    if (verb.equalsIgnoreCase("Process") || verb.equalsIgnoreCase("Change")) {

                        SolrSearchConfigurationRegistry solrSearchConfigurationRegistry = SolrSearchConfigurationRegistry.getInstance();
                        Long masterCatalogId = null;
                        // If the StoreId property is missing, the store is not registered, or it
                        // has no master catalog property, masterCatalogId stays null and nothing
                        // more happens.
                        String storeId = (commonEvent.getProperty("StoreId"));
                        if (storeId != null) {
                            StoreRegistry registry = StoreRegistry.getInstance();
                            StoreObject store = registry.get(Integer.valueOf(storeId));
                            if (store != null) {
                                BaseStoreProperty baseStoreProperty = (BaseStoreProperty) store.getStoreProperty(STORE_PROPERTY_MASTER_CATALOG_ID);
                                if (baseStoreProperty != null) {
                                    masterCatalogId = baseStoreProperty.getMasterCatalogId();
                                }
                            }
                        }
                        if (masterCatalogId != null) {
                            List<Integer> supportedLanguages = solrSearchConfigurationRegistry.getSupportLanguagesByMasterCatalogId(masterCatalogId);
                            // Writes the catalog's current supported languages into the search
                            // configuration before the extension entries are compared.
                            solrSearchConfigurationRegistry.updateSearchConfLanguagesByMasterCatalogId(masterCatalogId, supportedLanguages);
                            List<Integer> srchConfExtLanguages = solrSearchConfigurationRegistry.getSearchConfExtLanguagesByMasterCatalogId(masterCatalogId);

                            // Because lang is an Integer, List.remove(Object) removes by value,
                            // not by index. Example: supported [-1, -2, -3] minus extension [-1]
                            // leaves [-2, -3], the languages that still need entries.
                            for (Integer lang : srchConfExtLanguages) {
                                supportedLanguages.remove(lang);
                            }
                            // If every supported language already has extension entries, nothing
                            // is inserted and no indexing is registered.
                            if (!supportedLanguages.isEmpty()) {
                                //Different indices for CatalogEntry - Structured Unstructured WebContent CatalogGroup.
                                for (Integer lang : supportedLanguages) {
                                    final String mode = "Structured";
                                    // Ids are assigned by pre-incrementing the current maximum.
                                    // Example: with a maximum of 20, the four entries get ids 21,
                                    // 22, 23 and 24. The maximum is read again for each language.
                                    Long maxId = solrSearchConfigurationRegistry.getMaxSearchConfExtId();
                                    SolrSearchConfigurationRegistry.insertSearchConfExtEntry(maxId += 1L, "CatalogEntry",
                                                    masterCatalogId, lang, mode);
                                    SolrSearchConfigurationRegistry.insertSearchConfExtEntry(maxId += 1L, "CatalogEntry",
                                                    masterCatalogId, lang, "Unstructured");
                                    SolrSearchConfigurationRegistry.insertSearchConfExtEntry(maxId += 1L, "CatalogEntry",
                                                    masterCatalogId, lang, "WebContent");
                                    SolrSearchConfigurationRegistry.insertSearchConfExtEntry(maxId += 1L, "CatalogGroup",
                                                    masterCatalogId, lang, mode);                                   
                                }
                                // Refreshes once after all inserts, before indexing is registered
                                // for the new entries.
                                solrSearchConfigurationRegistry.refresh();
                                
                                // Both registrations pass "F". A failure is logged at SEVERE, with
                                // the stack trace at trace level, and is not rethrown, so event
                                // processing still completes.
                                try {
                                    SearchUpdateHelper.registerIndexing("CatalogEntry", masterCatalogId.toString(), null,
                                                    "F");
                                    SearchUpdateHelper.registerIndexing("CatalogGroup", masterCatalogId.toString(), null,
                                    "F");
                                } catch (Exception e) {
                                    LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, ExceptionHelper.getRootCauseMessage(e));
                                    if (LoggingHelper.isTraceEnabled(LOGGER)) {
                                        LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, ExceptionHelper.getStackTrace(e));
                                    }
                                }
                                

                            }
                        }
                    }
                }
            }
        }
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }
}
