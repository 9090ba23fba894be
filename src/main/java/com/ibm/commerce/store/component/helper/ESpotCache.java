/*
 * Looks up a marketing spot's behavior and next time limit through the marketing service and keeps
 * the answer, per store and spot name, in a static synchronized map that never expires. The store
 * comes from the current business context, and the request and response of that context are passed
 * to the service. A spot with no data is cached too, as an empty list, so the service is asked
 * about it only once.
 */
package com.ibm.commerce.store.component.helper;

import com.ibm.commerce.component.helper.BusinessContextHelper;
import com.ibm.commerce.component.util.service.ComponentMarketingServiceFactory;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.json.java.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The e-Marketing Spots of the stores, as the marketing service gives them: for each spot of a
 * store its behavior ("0" static, "1" dynamic) and the time limit, in seconds, after which a static
 * spot's content changes (its next time limit). A spot is asked for once per store and name.
 */
public class ESpotCache {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	private static final String CLASSNAME = ESpotCache.class.getName();

	private static final Logger LOGGER = LoggingHelper.getLogger(ESpotCache.class);

	/** The element of the marketing spot data that holds the behavior of the spot. */
	private static final String BEHAVIOR = "behavior";

	/** The element of the marketing spot data that holds the next time limit of the spot. */
	private static final String NEXT_TIME_LIMIT = "nextTimeLimit";

	/**
	 * Keys are storeId|emsName; values are unmodifiable lists of either zero or two elements.
	 */
	private static final Map<String, List> CACHE = Collections.synchronizedMap(new HashMap<String, List>());

	private ESpotCache() {
	}

	/**
	 * The spot of the current store (of the business context) with the given name.
	 * 
	 * @param emsName the name of the e-Marketing Spot
	 * @return the behavior of the spot (a String) and its next time limit (an Integer, 0 when it
	 *         has none), or an empty list when the spot cannot be found
	 */
	public static List getESpotByEMSName(String emsName) throws Exception {
		final String METHODNAME = "getESpotByEMSName(String)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, emsName);
		}
		Integer storeId = BusinessContextHelper.getStoreId();
		// Store 10101 and spot HomePageRow1 give the key 10101|HomePageRow1; a null store gives a
		// key that starts with null|.
		String key = storeId + "|" + emsName;
		List result = CACHE.get(key);
		if (result == null) {
			result = new ArrayList(2);
			List spots = ComponentMarketingServiceFactory.getService().getMarketingSpotData(String.valueOf(storeId),
					BusinessContextHelper.getRequest(), BusinessContextHelper.getResponse(), emsName);
			// Only the first spot is used, and only when it is a JSONObject; anything else leaves
			// the list empty.
			if (spots != null && !spots.isEmpty() && spots.get(0) instanceof JSONObject) {
				JSONObject spot = (JSONObject) spots.get(0);
				Object behavior = spot.get(BEHAVIOR);
				// Behavior and time limit are added together, so the list holds both or neither.
				if (behavior != null) {
					result.add(behavior.toString());
					result.add(Integer.valueOf(toTimeLimit(spot.get(NEXT_TIME_LIMIT))));
				}
			}
			// Made unmodifiable because the same list is handed to every later caller.
			result = Collections.unmodifiableList(result);
			CACHE.put(key, result);
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, result);
		}
		return result;
	}

	private static int toTimeLimit(Object value) {
		if (value == null) {
			return 0;
		}
		try {
			// Trims before parsing, so " 300 " gives 300, while "abc" or "1.5" fall to the catch
			// and give 0.
			return Integer.parseInt(value.toString().trim());
		} catch (NumberFormatException e) {
			LOGGER.logp(Level.FINE, CLASSNAME, "toTimeLimit", "invalid time limit " + value);
			return 0;
		}
	}
}
