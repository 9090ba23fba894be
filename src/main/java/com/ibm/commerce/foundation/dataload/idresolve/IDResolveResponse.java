/*
 * Wraps the key map that IDResolver builds together with a flag telling whether the key was found
 * in an existing row or generated. The map is kept as passed, not copied.
 */
package com.ibm.commerce.foundation.dataload.idresolve;

import java.util.Map;

/**
 * The primary key that an {@link IDResolveRequest} resolved: its columns and values, and whether
 * it was newly generated.
 */
public class IDResolveResponse {

	/**
	 * Copyright.
	 */
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	/**
	 * IDResolver passes a LinkedHashMap, so iteration follows the key column order it read from
	 * the metadata.
	 */
	private final Map<String, String> iPrimaryKeys;

	private final boolean ibNewKey;

	/**
	 * @param aPrimaryKeys
	 *            the primary key columns and values, in key order
	 * @param abNewKey
	 *            true when the key was generated
	 */
	public IDResolveResponse(Map<String, String> aPrimaryKeys, boolean abNewKey) {
		iPrimaryKeys = aPrimaryKeys;
		ibNewKey = abNewKey;
	}

	/**
	 * @return the value of the (first) primary key column
	 */
	public String getPrimaryKey() {
		// For a composite key only the first column's value is returned; {A=10, B=7} gives "10".
		// An empty map gives null.
		return iPrimaryKeys.isEmpty() ? null : iPrimaryKeys.values().iterator().next();
	}

	/**
	 * @return the primary key columns and values
	 */
	public Map<String, String> getPrimaryKeys() {
		return iPrimaryKeys;
	}

	/**
	 * @return true when the key was generated because no row had the unique index
	 */
	public boolean isNewKey() {
		return ibNewKey;
	}
}
