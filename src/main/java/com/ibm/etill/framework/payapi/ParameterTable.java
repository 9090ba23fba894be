/*
 * Keeps request parameters, keyword to value, on a Hashtable, which itself refuses null values.
 * put stores a private marker object in place of null, and both get methods turn the marker back
 * into null on the way out.
 */
package com.ibm.etill.framework.payapi;

import java.util.Hashtable;

/**
 * Table of the parameters of a payment request, keyword to value.
 *
 * Unlike a plain Hashtable it can hold a keyword without a value: a parameter that may be empty
 * is put with a null value, and then get(keyword) answers null while get(keyword, default) tells
 * it apart from a keyword that was never put, for which the default is answered.
 */
public class ParameterTable extends Hashtable {

	/** Stands in the table for a keyword put with a null value. */
	private static final Object NULL_VALUE = new Object();

	public ParameterTable() {
		super();
	}

	/**
	 * @return the value of the keyword, or null when the keyword is absent or has no value
	 */
	public synchronized Object get(Object keyword) {
		return fromTable(super.get(keyword));
	}

	/**
	 * @return the value of the keyword (null when it was put without a value), or defaultValue
	 *         when the keyword is absent
	 */
	public synchronized Object get(String keyword, Object defaultValue) {
		// get alone answers null both for an absent keyword and for one put without a value, so
		// containsKey decides which case this is.
		if (!containsKey(keyword)) {
			return defaultValue;
		}
		return get(keyword);
	}

	/**
	 * Puts the keyword with its value; a null value is allowed.
	 *
	 * @return the keyword's earlier value, or null
	 */
	public synchronized Object put(Object keyword, Object value) {
		return fromTable(super.put(keyword, value == null ? NULL_VALUE : value));
	}

	private static Object fromTable(Object value) {
		// The comparison is by identity, so only the marker object maps to null, never a stored
		// value.
		return value == NULL_VALUE ? null : value;
	}

} // ParameterTable
