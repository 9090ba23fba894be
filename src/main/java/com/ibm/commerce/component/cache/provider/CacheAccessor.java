/*
 * Provides a static accessor for the distributed map that, as shown, returns null, so callers must
 * handle a null map.
 */
package com.ibm.commerce.component.cache.provider;

import com.ibm.websphere.cache.DistributedMap;

public class CacheAccessor {
	private final static String COPYRIGHT =
		"(c) Copyright International Business Machines Corporation 1996,2008";
		
	public static DistributedMap getDistributedMap (){
		return null;
	}
}
