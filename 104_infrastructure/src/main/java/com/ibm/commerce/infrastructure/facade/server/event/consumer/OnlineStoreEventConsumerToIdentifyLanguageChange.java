/*
 * Resynchronizes a store's Solr search configuration when an online store event carries
 * supported-language data. processEvent first lets the base consumer handle the event. It then
 * filters on the event's NounName, on the supported languages of the event's first object and on
 * its Verb. Only when all of these pass does it hand the event's StoreId to the search
 * configuration registry.
 */
package com.ibm.commerce.infrastructure.facade.server.event.consumer;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.common.event.consumer.AbstractCommonEventConsumer;
import com.ibm.commerce.foundation.internal.common.event.consumer.EventConsumer;
import com.ibm.commerce.foundation.internal.common.event.core.CommonEvent;
import com.ibm.commerce.foundation.internal.common.event.exception.CommonEventApplicationException;
import com.ibm.commerce.foundation.internal.server.services.search.config.solr.SolrSearchConfigurationRegistry;
import com.ibm.commerce.infrastructure.facade.datatypes.OnlineStoreSupportedLanguagesType;
import com.ibm.commerce.infrastructure.facade.datatypes.OnlineStoreType;

import java.util.logging.Logger;

/*
 * Event consumer to identify the change in language supported by a store
 *  
 *
 */
public class OnlineStoreEventConsumerToIdentifyLanguageChange extends AbstractCommonEventConsumer implements EventConsumer {
	
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

    private static final Logger LOGGER = LoggingHelper.getLogger(OnlineStoreEventConsumerToIdentifyLanguageChange.class);
    
    private static final String CLASSNAME = OnlineStoreEventConsumerToIdentifyLanguageChange.class.getName();
	/**
	 * Compared case-sensitively against the event's NounName property, unlike the verb check
	 * below, which ignores case.
	 */
	private static final String ONLINE_STORE_NOUN_NAME = "OnlineStore";
	
	/* (non-Javadoc)
	 * @see com.ibm.commerce.foundation.internal.common.event.consumer.EventConsumer#processEvent(com.ibm.commerce.foundation.internal.common.event.core.CommonEvent)
	 */
	public void processEvent(CommonEvent commonEvent)
			throws CommonEventApplicationException {
		
		final String METHODNAME = "processEvent(CommonEvent)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{
                    commonEvent
                    });    
        }

		// The base consumer's handling runs for every event, before any filtering, so events for
		// other nouns still reach it.
		super.processEvent(commonEvent);
		// Get the NounName of the event
		final String noun = (String) commonEvent.getProperty("NounName");
		// The null check comes first, so an event with no NounName is skipped instead of throwing.
		if (noun != null && noun.equals(ONLINE_STORE_NOUN_NAME)) {
			// Check if the supported languages is available in the online store	
			OnlineStoreType onlineStoreType = (OnlineStoreType) commonEvent.getObjects().get(0);
			// Only the first object of the event is inspected, and it must be an OnlineStoreType,
			// or the cast fails.
			OnlineStoreSupportedLanguagesType onlineStoreSupportedLanguages = onlineStoreType.getOnlineStoreSupportedLanguages();
			if (onlineStoreSupportedLanguages != null) {
				String verb = (String) commonEvent.getProperty("Verb");
				// Both "Process" and "Change" trigger a sync, and so do variants such as "change"
				// or "PROCESS"; any other verb leaves the configuration untouched.
				if (verb != null && (verb.equalsIgnoreCase("Process") || verb.equalsIgnoreCase("Change"))) {
					SolrSearchConfigurationRegistry registry = SolrSearchConfigurationRegistry.getInstance();
					String storeIdentifierId = (String) commonEvent.getProperty("StoreId");	
					// StoreId must be a decimal integer string, for example "10101"; a non-numeric
					// value makes Integer.valueOf throw NumberFormatException.
					if (storeIdentifierId != null)
						SolrSearchConfigurationRegistry.getInstance().syncSearchConfigurationsByStoreId(Integer.valueOf(storeIdentifierId));
				}
			} 
		}
		// The exit trace is written only when no exception escaped the steps above.
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);    
        }
		
	}

}
