package com.ibm.commerce.store.cache;

import com.ibm.commerce.component.dataobject.StoreData;
import com.ibm.commerce.component.registry.StoreRegistry;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

/**
 * The details of a store as the store front reads them (its status, directory and identifier),
 * taken from the store registry, which keeps the stores the server has loaded.
 */
public class StoreDetailsCache {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	private static final String CLASSNAME = StoreDetailsCache.class.getName();

	private static final Logger LOGGER = LoggingHelper.getLogger(StoreDetailsCache.class);

	private StoreDetailsCache() {
	}

	/**
	 * Returns the details of the store: one map with the keys storeId, status, directory and
	 * identifier; the list is empty when the store is unknown.
	 * 
	 * @param storeId the store
	 * @return the details of the store
	 */
	public static List<Map<String, Object>> retrieveStoreDetailsByStoreId(Integer storeId) {
		final String METHODNAME = "retrieveStoreDetailsByStoreId";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, storeId);
		}
		List<Map<String, Object>> result = new ArrayList<Map<String, Object>>(1);
		StoreData store = StoreRegistry.getInstance().findByStoreId(storeId);
		if (store != null) {
			Map<String, Object> details = new HashMap<String, Object>();
			details.put("storeId", store.getStoreId());
			details.put("status", store.getStatus());
			details.put("directory", store.getDirectory());
			details.put("identifier", store.getIdentifier());
			result.add(details);
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, result);
		}
		return result;
	}
}
