package com.ibm.commerce.foundation.internal.server.services.registry;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Logger;

/**
 * A registry of store objects.<br>
 * <br>
 * The registry is a container of store objects loaded from CMT database.
 * 
 */
public class StoreRegistry {
	/**
	 * Copyright statement
	 */
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	/**
	 * Class name
	 */
	private static final String CLASS_NAME = StoreRegistry.class.getName();

	/**
	 * Logger for logging
	 */
	private static final Logger LOGGER = LoggingHelper
			.getLogger(StoreRegistry.class);

	/**
	 * The singleton instance of the StoreRegistry.
	 */
	private static StoreRegistry instance = new StoreRegistry();

	/**
	 * Map for storing store objects indexed by store name.
	 */
	private Map imapStoresByName = null;
	
	/**
	 * Map for storing store objects indexed by store id.
	 */
	private Map imapStoresById = null;
	

	/**
	 * Constructor for a store registry.
	 */
	private StoreRegistry() {
		super();
		imapStoresByName = new ConcurrentHashMap();
		imapStoresById = new ConcurrentHashMap();
	}

	/**
	 * Get the singleton StoreRegistry instance.
	 * 
	 * @return
	 */
	public static StoreRegistry getInstance() {
		return instance;
	}

	/**
	 * Get the store object with the given name. <br>
	 * <br>
	 * Load store properties from the database for the given name if this store
	 * wasn't already loaded.
	 * 
	 * @param storeName
	 * @return
	 */
	public StoreObject get(String storeName) {
		final String strMethodName = "get(String)";

		if (LoggingHelper.isTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASS_NAME, strMethodName, storeName);
		}

		// Checking and inserting are separate steps, so concurrent first lookups may create
		// distinct objects for one store; the last put wins.
		StoreObject retObject = (StoreObject) imapStoresByName.get(storeName);

		if (retObject == null) {
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASS_NAME,
						strMethodName,
						"Store is not found in registry, retrieve it from database.");
			}

			// Creating the object does not load it; asking for the id forces the load and tells
			// whether the store exists.
			retObject = new StoreObject(storeName);
			if (retObject.getUniqueIdentifier() != null) {
				// The store is registered under both keys so a later lookup by either name or id
				// returns the same object.
				imapStoresByName.put(storeName, retObject);
				imapStoresById.put(retObject.getUniqueIdentifier(), retObject);				
			} else {
				// Unknown stores are not cached, so each lookup for them goes back to the store
				// properties again.
				retObject = null;
			}
		}

		if (LoggingHelper.isTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASS_NAME, strMethodName, retObject);
		}

		return retObject;
	}

	/**
	 * Get the store object with the given store id. <br>
	 * <br>
	 * Load store properties from the database for the given store id if this
	 * store wasn't already loaded.
	 * 
	 * @param storeId
	 * @return
	 */
	public StoreObject get(Integer storeId) {
		final String strMethodName = "get(Integer)";

		if (LoggingHelper.isTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASS_NAME, strMethodName, storeId);
		}

		StoreObject retObject = (StoreObject) imapStoresById.get(storeId);

		if (retObject == null) {
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASS_NAME,
						strMethodName,
						"Store is not found in registry, retrieve it from database.");
			}

			retObject = new StoreObject(storeId);
			// The name acts as the existence check for lookups by id.
			if (retObject.getName() != null) {
				imapStoresById.put(storeId, retObject);
				imapStoresByName.put(retObject.getName(), retObject);
			} else {
				retObject = null;
			}
		}

		if (LoggingHelper.isTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASS_NAME, strMethodName, retObject);
		}

		return retObject;
	}

	/**
	 * Clears both indexes; objects already handed out keep their own cached attributes.
	 */
	public void clear() {
		imapStoresByName.clear();
		imapStoresById.clear();
	}

}
