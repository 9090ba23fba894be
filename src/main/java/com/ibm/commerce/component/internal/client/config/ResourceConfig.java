/*
 * Keeps a resource's path, its server parameters in insertion order and its method configurations
 * under their names. Both maps start empty and are filled through addParameter and
 * setMethodConfig. clone gives the copy maps of its own, but the MethodConfig objects inside them
 * are the same instances as the original's.
 */
package com.ibm.commerce.component.internal.client.config;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The configuration of a REST resource, read from a resource element of
 * rest-template-config.xml: its path, its server parameters (the values of the {name}
 * placeholders of the path) and its methods by name.
 */
public class ResourceConfig implements Cloneable {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	private String iPath = null;

	/**
	 * A LinkedHashMap keeps parameters in the order they were first added; replacing a value keeps
	 * the parameter's original position.
	 */
	private Map<String, String> iParameters = new LinkedHashMap<String, String>();

	/**
	 * Calling setMethodConfig again with the same name replaces the earlier method; names are
	 * matched exactly.
	 */
	private Map<String, MethodConfig> iMethodConfigMap = new HashMap<String, MethodConfig>();

	public String getPath() {
		return iPath;
	}

	public void setPath(String astrPath) {
		iPath = astrPath;
	}

	/**
	 * @return the server parameters by name
	 */
	public Map<String, String> getParameters() {
		return iParameters;
	}

	/**
	 * Adds a server parameter; a parameter of the same name is replaced.
	 */
	public void addParameter(String astrName, String astrValue) {
		iParameters.put(astrName, astrValue);
	}

	/**
	 * @return the method, null when the resource has no method of that name
	 */
	public MethodConfig getMethodConfig(String astrMethodName) {
		return iMethodConfigMap.get(astrMethodName);
	}

	public void setMethodConfig(String astrMethodName, MethodConfig aMethodConfig) {
		iMethodConfigMap.put(astrMethodName, aMethodConfig);
	}

	/**
	 * @return a copy of the configuration with its own maps of parameters and methods
	 */
	public Object clone() {
		ResourceConfig copy;
		try {
			copy = (ResourceConfig) super.clone();
		} catch (CloneNotSupportedException e) {
			// the class is Cloneable
			throw new IllegalStateException(e);
		}
		copy.iParameters = new LinkedHashMap<String, String>(iParameters);
		// Only the map is copied; to change a method of the copy without affecting the original,
		// clone that MethodConfig as well.
		copy.iMethodConfigMap = new HashMap<String, MethodConfig>(iMethodConfigMap);
		return copy;
	}
}
