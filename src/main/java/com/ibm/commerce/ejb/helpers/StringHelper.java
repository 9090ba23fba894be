/*
 * Wraps a string expression in SQL UPPER so that finders can compare text without regard to case.
 */
package com.ibm.commerce.ejb.helpers;

/**
 * SQL text of string expressions for the finders of the enterprise beans.
 */
public final class StringHelper {

	private StringHelper() {
	}

	/**
	 * @param expression a column or other string expression
	 * @return the SQL expression of its value in upper case
	 */
	public static String toUpper(String expression) {
		// The expression goes in as given, not quoted: toUpper("T1.NAME") gives "UPPER(T1.NAME)".
		return "UPPER(" + expression + ")";
	}
}
