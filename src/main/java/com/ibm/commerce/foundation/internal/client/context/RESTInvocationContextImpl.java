package com.ibm.commerce.foundation.internal.client.context;

import java.util.HashMap;
import java.util.Map;

/**
 * The invocation context of a REST action, held in a map.
 */
public class RESTInvocationContextImpl implements RESTInvocationContext {

	public final static String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	private Map<String, Object> urlContextData = new HashMap<String, Object>();

	private Map inMap = null;

	public RESTInvocationContextImpl() {
	}

	public void addUrlContextData(String key, Object value) {
		urlContextData.put(key, value);
	}

	public Object getUrlContextData(String key) {
		return urlContextData.get(key);
	}

	public void setInMap(Map aInMap) {
		inMap = aInMap;
	}

	public Map getInMap() {
		return inMap;
	}

	/**
	 * @return a copy of the context; the copy has its own URL context data, and shares the request
	 *         parameters map
	 */
	public Object clone() {
		RESTInvocationContextImpl copy = new RESTInvocationContextImpl();
		copy.urlContextData.putAll(urlContextData);
		copy.inMap = inMap;
		return copy;
	}
}
