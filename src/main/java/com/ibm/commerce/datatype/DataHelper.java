/*
 * Joins an array into one string with the delimiter between values, and splits such a string back
 * into its values.
 */
package com.ibm.commerce.datatype;

import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

/**
 * Conversions between lists of values and the delimited strings they are kept in (for example
 * trading agreement ids separated by ";").
 */
public final class DataHelper {

	private DataHelper() {
	}

	/**
	 * @param values the values
	 * @param delimiter the delimiter put between the values
	 * @return the values joined by the delimiter ("" for none), or null for null
	 */
	public static String arrayToString(Object[] values, String delimiter) {
		if (values == null) {
			return null;
		}
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < values.length; i++) {
			if (i > 0) {
				sb.append(delimiter);
			}
			// append(Object) writes a null element as "null", so {"1", null} with ";" gives
			// "1;null".
			sb.append(values[i]);
		}
		return sb.toString();
	}

	/**
	 * @param text the delimited values
	 * @param delimiter the delimiter between the values
	 * @return the non-empty values, or null for null
	 */
	public static String[] stringToArray(String text, String delimiter) {
		if (text == null) {
			return null;
		}
		List<String> values = new ArrayList<String>();
		// StringTokenizer treats every character of the delimiter as a separator and skips empty
		// tokens, so "1;;2;" with ";" gives {"1", "2"} and "" gives an empty array.
		StringTokenizer tokens = new StringTokenizer(text, delimiter);
		while (tokens.hasMoreTokens()) {
			values.add(tokens.nextToken());
		}
		return values.toArray(new String[values.size()]);
	}
}
