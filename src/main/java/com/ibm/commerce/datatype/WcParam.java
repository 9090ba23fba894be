/*
 * A HashMap of request parameters in which every object-array value is cut down to its first
 * element as it is put, so a lookup by name gives a single value; both constructors send every
 * entry through the overriding put.
 */
package com.ibm.commerce.datatype;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

/**
 * The parameters of a request as the views read them, under the request attribute "WCParam":
 * each name gives one value, the first one when the parameter came more than once. The full
 * values stay under "WCParamValues".
 */
public class WcParam extends HashMap {

	/**
	 * @param map the parameters; a value may be a String, a String[] or any object
	 */
	public WcParam(Map map) {
		super();
		if (map != null) {
			// Entries are added one at a time so each value passes through put below; a null map
			// gives an empty WcParam.
			for (Iterator it = map.entrySet().iterator(); it.hasNext();) {
				Map.Entry entry = (Map.Entry) it.next();
				put(entry.getKey(), entry.getValue());
			}
		}
	}

	/**
	 * @param request the request whose parameters are taken
	 */
	public WcParam(HttpServletRequest request) {
		this(request.getParameterMap());
	}

	/**
	 * Puts a value; of an array only its first element is kept (null for an empty array).
	 */
	public Object put(Object key, Object value) {
		// Only object arrays are reduced: a String[] {"5","7"} becomes "5", while a primitive
		// array such as int[] is kept whole.
		if (value instanceof Object[]) {
			Object[] values = (Object[]) value;
			value = values.length > 0 ? values[0] : null;
		}
		return super.put(key, value);
	}
}
