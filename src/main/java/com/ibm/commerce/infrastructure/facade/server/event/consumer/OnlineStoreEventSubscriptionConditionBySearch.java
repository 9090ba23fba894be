/*
 * Decides whether an online store event should be processed by checking that its store uses
 * search. An event is accepted only when its store is in the store registry and has a master
 * catalog ID. Search must also be enabled for that store, and the master catalog must be
 * configured in the Solr search configuration registry.
 */
package com.ibm.commerce.infrastructure.facade.server.event.consumer;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.common.event.consumer.EventSubscriptionCondition;
import com.ibm.commerce.foundation.internal.common.event.core.CommonEvent;
import com.ibm.commerce.foundation.internal.common.event.exception.CommonEventApplicationException;
import com.ibm.commerce.foundation.internal.server.services.registry.BaseStoreProperty;
import com.ibm.commerce.foundation.internal.server.services.registry.StoreObject;
import com.ibm.commerce.foundation.internal.server.services.registry.StoreRegistry;
import com.ibm.commerce.foundation.internal.server.services.search.config.solr.SolrSearchConfigurationRegistry;

import java.util.logging.Logger;

public class OnlineStoreEventSubscriptionConditionBySearch implements EventSubscriptionCondition {

    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

    private static final String CLASSNAME = OnlineStoreEventSubscriptionConditionBySearch.class.getName();
    private static final Logger LOGGER = LoggingHelper.getLogger(OnlineStoreEventSubscriptionConditionBySearch.class);

    /**
     * Key used to fetch the store property that holds the master catalog ID.
     */
    private static final String STORE_PROPERTY_MASTER_CATALOG_ID = "masterCatalogId";
    
	@Override
	public boolean evaluateEvent(CommonEvent ce) throws CommonEventApplicationException {
		final String METHODNAME = "evaluateEvent(CommonEvent)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { ce });
		}

		// Starts as false, so any missing store, property or catalog ID rejects the event.
		boolean process = false;

		// A non-numeric StoreId makes the Integer.valueOf calls throw NumberFormatException
		// instead of returning false.
		String storeId = ce.getProperty("StoreId");
		if (storeId != null) {
			StoreRegistry registry = StoreRegistry.getInstance();
			StoreObject store = registry.get(Integer.valueOf(storeId));
			if (store != null) {
				// The property is cast to BaseStoreProperty, so a property of another type under
				// this key causes a ClassCastException.
				BaseStoreProperty baseStoreProperty = (BaseStoreProperty) store.getStoreProperty(STORE_PROPERTY_MASTER_CATALOG_ID);
				if (baseStoreProperty != null) {
					Long masterCatalogId = baseStoreProperty.getMasterCatalogId();
					// Because && short-circuits, the master catalog check runs only when search is
					// enabled for the store.
					if (masterCatalogId != null)
						process =  (SolrSearchConfigurationRegistry.getInstance().isSearchEnabled(Integer.valueOf(storeId)) 
								&&
								SolrSearchConfigurationRegistry.getInstance().isMasterCatalogConfigured(masterCatalogId));
				}
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, process);
		}

		return process;

	}	
		
}
