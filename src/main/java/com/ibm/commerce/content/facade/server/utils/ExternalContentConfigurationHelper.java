/*
 * Adds one store setting, the headless store flag, to the inherited external content lookups and
 * reads it by key through the base helper.
 */
package com.ibm.commerce.content.facade.server.utils;

import com.ibm.commerce.foundation.internal.server.services.utils.ExternalContentBaseConfigurationHelper;

/**
 * The external content settings of a store, read from the store configuration (or from the store
 * config worker when one is set): those of the base helper, and whether the store is headless.
 */
public class ExternalContentConfigurationHelper extends ExternalContentBaseConfigurationHelper {

	/**
	 * The store configuration key that marks a store as headless; the online store publishes the
	 * value under the same name.
	 */
	public static final String HEADLESS_STORE_KEY = "headlessStore";

	/**
	 * @param storeId the store
	 * @return the headless store setting of the store, or null when the store has none
	 */
	public static String getHeadlessStore(final Integer storeId) {
		// The value comes back as the raw stored string, not parsed as a boolean. Callers must
		// interpret it, including a null result.
		return getValueForKey(storeId, HEADLESS_STORE_KEY);
	}
}
