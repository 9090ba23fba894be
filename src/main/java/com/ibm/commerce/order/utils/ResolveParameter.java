/*
 * Wraps the general ResolveParameter of the util package for the order component. It turns that
 * resolver's Map result into a Hashtable and passes getString straight through.
 */
package com.ibm.commerce.order.utils;

import com.ibm.commerce.datatype.TypedProperty;

import java.util.Hashtable;
import java.util.Map;

/**
 * Reads an order parameter given several times with an index suffix (name_1, name_2, ...) into a
 * table from the index to the value, as the order pages and commands use it.
 */
public final class ResolveParameter {

	private ResolveParameter() {
	}

	/**
	 * @param name the name of the parameter, without suffix
	 * @param properties the properties that hold name_1, name_2, ...
	 * @param isArray true to keep all the values of each parameter (a String array), false to keep
	 *        the first
	 * @return the values by their index (an Integer from 1), or null when the properties hold none
	 */
	public static Hashtable resolveValues(String name, TypedProperty properties, boolean isArray) {
		// The shared resolver does the reading, and this method only reshapes its result.
		Map values = com.ibm.commerce.util.ResolveParameter.resolveValues(name, properties, isArray);
		if (values == null) {
			return null;
		}
		Hashtable result = new Hashtable();
		for (Object key : values.keySet()) {
			Object value = values.get(key);
			// Entries with null values are dropped because Hashtable.put throws
			// NullPointerException on a null value.
			if (value != null) {
				result.put(key, value);
			}
		}
		// A Map holding only nulls therefore yields an empty table, not null.
		return result;
	}

	/**
	 * @return the value of the index in the table as a string (the first of an array), or null
	 */
	public static String getString(Integer index, Hashtable values) {
		return com.ibm.commerce.util.ResolveParameter.getString(index, values);
	}
}
