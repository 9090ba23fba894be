/*
 * Callback through which a nested tag hands a request header name and value up to the enclosing
 * tag that collects it.
 */
package com.ibm.commerce.foundation.internal.client.taglib;

/**
 * A tag that takes request headers, for example from nested header tags: collects each value
 * given for a header name.
 */
public interface HeaderParent {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	/**
	 * Adds a value of the named header.
	 *
	 * @param name the header name
	 * @param value the header value
	 */
	public void addHeader(String name, String value);
}
