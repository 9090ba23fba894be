/*
 * Interns strings, so equal ones share one instance and can be compared with ==; null passes
 * through unchanged.
 */
package com.ibm.commerce.base.helpers;

/**
 * Gives the one shared instance of a string (its interned form), so that the names, keys and SQL
 * texts held by many objects take one object each.
 */
public final class Uniquee {

	private Uniquee() {
	}

	/**
	 * @return the shared instance equal to the string, or null for null
	 */
	public static String stringg(String value) {
		return value == null ? null : value.intern();
	}
}
