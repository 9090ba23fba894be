/*
 * Holds the configuration of one REST resource: a base path and a map from method name to method
 * configuration. A URL builder joins the base path with the method's own path. Setting a method
 * under a name already in use replaces the earlier one.
 */
package com.ibm.commerce.foundation.internal.client.config;

import java.util.HashMap;
import java.util.Map;

/**
 * The configuration of a REST resource that the storefront calls: its methods by name.
 */
public class ResourceConfig implements Cloneable {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	private Map<String, MethodConfig> iMethodConfigMap = new HashMap<String, MethodConfig>();

	private String iPath = null;

	/**
	 * @return the path of the resource, the start of the URLs of its methods
	 */
	public String getPath() {
		return iPath;
	}

	public void setPath(String astrPath) {
		iPath = astrPath;
	}

	/**
	 * @param astrMethodName
	 *            the method name
	 * @return the method, null when the resource has no method of that name
	 */
	public MethodConfig getMethodConfig(String astrMethodName) {
		return iMethodConfigMap.get(astrMethodName);
	}

	/**
	 * @param astrMethodName
	 *            the method name
	 * @param aMethodConfig
	 *            the method
	 */
	public void setMethodConfig(String astrMethodName, MethodConfig aMethodConfig) {
		iMethodConfigMap.put(astrMethodName, aMethodConfig);
	}

	/**
	 * @return a copy of the configuration with its own map of methods
	 */
	public Object clone() {
		ResourceConfig copy;
		try {
			copy = (ResourceConfig) super.clone();
		} catch (CloneNotSupportedException e) {
			// the class is Cloneable
			throw new IllegalStateException(e);
		}
		// The clone gets its own map, so adding or replacing methods on it leaves the original
		// unchanged; the MethodConfig objects themselves are shared by both.
		copy.iMethodConfigMap = new HashMap<String, MethodConfig>(iMethodConfigMap);
		return copy;
	}
}
