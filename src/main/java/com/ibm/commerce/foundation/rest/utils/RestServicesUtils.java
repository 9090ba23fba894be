/*
 * Request parameters are copied with password values masked, so traces do not show them.
 */
package com.ibm.commerce.foundation.rest.utils;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Utilities of the REST services.
 */
public class RestServicesUtils {

	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	private static final String MASK = "******";

	/**
	 * A copy of the parameters of a request for a trace, the value of each password (a name that
	 * contains "password", in any case) masked; nested maps are masked too.
	 *
	 * @param aMap
	 *            the parameters, may be null
	 * @return the masked copy, or null
	 */
	public static Map<String, Object> getMaskedMap(Map aMap) {
		if (aMap == null) {
			return null;
		}
		Map<String, Object> masked = new LinkedHashMap<String, Object>();
		for (Object element : aMap.entrySet()) {
			Map.Entry entry = (Map.Entry) element;
			// Keys are turned into strings, so the keys 1 and "1" collide and the later entry
			// wins.
			String name = String.valueOf(entry.getKey());
			Object value = entry.getValue();
			// The name check ignores case, so userPassword and PASSWORD are both masked. A null
			// value stays null, and a password-named map value is masked whole rather than walked.
			if (value != null && name.toLowerCase().contains("password")) {
				value = MASK;
			} else if (value instanceof Map) {
				value = getMaskedMap((Map) value);
			}
			masked.put(name, value);
		}
		return masked;
	}
}
