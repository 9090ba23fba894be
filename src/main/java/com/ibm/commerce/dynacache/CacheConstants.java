package com.ibm.commerce.dynacache;

import java.util.Collection;
import java.util.Collections;

/**
 * Names of the dynamic cache's entries and invalidation ids that the server's code shares.
 */
public interface CacheConstants {

	/** The invalidation id of the cached collection of the site's stores. */
	String EC_CACHE_STORES_COLLECTION_ID = "StoresCollection";

	/** The invalidation ids that flush the cached collection of the site's stores. */
	Collection EC_CACHE_STORES_COLLECTION = Collections.singletonList(EC_CACHE_STORES_COLLECTION_ID);
}
