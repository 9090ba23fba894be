/*
 * Holds one process-wide pair of property maps: the run properties, which the command line and the
 * loaders' business context fill and anyone can read, and the response properties, which loaders
 * add to. Both maps are synchronized per call, so single gets and puts from several threads do not
 * corrupt them.
 */
package com.ibm.commerce.foundation.dataload;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * The environment of a data load run: the properties that the load runs with (the command
 * context, the store, the catalog, ...) and the properties that the loaders hand back in the
 * response of the run. One instance serves the whole run.
 */
public class Environment {

	/**
	 * Copyright.
	 */
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	/**
	 * The single instance.
	 */
	private static final Environment INSTANCE = new Environment();

	/**
	 * The properties of the run.
	 */
	private final Map iProperties = Collections.synchronizedMap(new HashMap());

	/**
	 * The properties handed back in the response of the run.
	 */
	private final Map iResponseProperties = Collections.synchronizedMap(new HashMap());

	/**
	 * The private constructor leaves INSTANCE as the only environment.
	 */
	private Environment() {
	}

	/**
	 * @return the environment of the data load
	 */
	public static Environment getInstance() {
		return INSTANCE;
	}

	/**
	 * @param astrName
	 *            the property name
	 * @return the value of the property, or null when it is not set
	 */
	public Object getProperty(String astrName) {
		return iProperties.get(astrName);
	}

	/**
	 * Sets a property of the run.
	 * 
	 * @param astrName
	 *            the property name
	 * @param aValue
	 *            the value
	 */
	public void setProperty(String astrName, Object aValue) {
		// A later put under the same name replaces the earlier value; the backing HashMap also
		// accepts a null name or value.
		iProperties.put(astrName, aValue);
	}

	/**
	 * Adds a property to the response of the run.
	 * 
	 * @param astrName
	 *            the property name
	 * @param aValue
	 *            the value
	 */
	public void addResponseProperty(String astrName, Object aValue) {
		iResponseProperties.put(astrName, aValue);
	}
}
