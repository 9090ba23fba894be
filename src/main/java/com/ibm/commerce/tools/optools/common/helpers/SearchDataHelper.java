/*
 * Two static helpers that prepare typed search values for placing inside SQL string literals. Both
 * return null for null input and otherwise build a new string.
 */
package com.ibm.commerce.tools.optools.common.helpers;

/**
 * Formats the search values that the operations tools' search beans write into the literals of their SQL.
 */
public class SearchDataHelper {

	/**
	 * The value as the text of a SQL string literal: each single quote doubled.
	 */
	public static String formatString(String value) {
		return value == null ? null : value.replace("'", "''");
	}

	/**
	 * The value as the text of a LIKE pattern literal with the escape character backslash (escape '\'): each single
	 * quote doubled and the backslash and the wildcards % and _ escaped, so that they match themselves.
	 */
	public static String formatStringNoQuote(String value) {
		if (value == null) {
			return null;
		}
		// The capacity leaves room for eight added characters; the buffer grows past that if more
		// escapes are needed.
		StringBuffer sb = new StringBuffer(value.length() + 8);
		for (int i = 0; i < value.length(); i++) {
			char c = value.charAt(i);
			// A quote is doubled rather than backslash-escaped because it ends the SQL literal
			// itself, not the pattern. Example: 50%_a'b becomes 50\%\_a''b.
			if (c == '\'') {
				sb.append("''");
			} else {
				if (c == '\\' || c == '%' || c == '_') {
					sb.append('\\');
				}
				sb.append(c);
			}
		}
		return sb.toString();
	}
}
