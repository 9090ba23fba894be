package com.ibm.commerce.foundation.dataload.config;

import com.ibm.commerce.foundation.dataload.exception.DataLoadException;

import java.util.Map;

/**
 * The base of the value handlers of a data mapping: a value handler turns the value read from the
 * input into the value that is loaded, with the parameters that the mapping configures for it.
 */
public abstract class AbstractValueHandler {

	/**
	 * Copyright.
	 */
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	/**
	 * Resolves a value.
	 * 
	 * @param aValue
	 *            the value read from the input
	 * @param aParameterMap
	 *            the parameters the mapping configures for the handler
	 * @param aDataObject
	 *            the data the value belongs to (the input row, as a map of its fields)
	 * @return the value to load
	 */
	public abstract String resolveValue(String aValue, Map<String, String> aParameterMap, Object aDataObject)
			throws DataLoadException;

	/**
	 * Releases what the handler holds at the end of the load. The base holds nothing.
	 */
	public void close() {
	}
}
