/*
 * Static string helpers: pattern replacement that treats the replacement as plain text, and a pair
 * of inverse functions that double and undouble single quotes. A null source passes through as
 * null in every method.
 */
package com.ibm.commerce.foundation.internal.common.util;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * String operations of the foundation: the replacement of pattern matches and the escaping of single quotes in the values of expressions.
 */
public class StringProcessingHelper {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	private static final String SINGLE_QUOTE = "'"; //$NON-NLS-1$

	private static final String ESCAPED_SINGLE_QUOTE = "''"; //$NON-NLS-1$

	/**
	 * Replaces every match of a pattern.
	 * 
	 * @param astrSource
	 *            the string
	 * @param aPattern
	 *            the pattern
	 * @param astrReplacement
	 *            the replacement, taken literally
	 * @return the string with every match replaced
	 */
	public static String replaceAll(String astrSource, Pattern aPattern, String astrReplacement) {
		if (astrSource == null) {
			return null;
		}
		// quoteReplacement makes $ and backslash literal; without it, a replacement such as $1
		// would be read as a group reference and could throw.
		return aPattern.matcher(astrSource).replaceAll(Matcher.quoteReplacement(astrReplacement));
	}

	/**
	 * Replaces the last match of a pattern.
	 * 
	 * @param astrSource
	 *            the string
	 * @param aPattern
	 *            the pattern
	 * @param astrReplacement
	 *            the replacement, taken literally
	 * @return the string with its last match replaced
	 */
	public static String replaceLast(String astrSource, Pattern aPattern, String astrReplacement) {
		if (astrSource == null) {
			return null;
		}
		Matcher matcher = aPattern.matcher(astrSource);
		int start = -1;
		int end = -1;
		// Walks every match and keeps the bounds of the last one; for a.b.c with the pattern \.
		// and the replacement -, the last match spans 3 to 4, giving a.b-c.
		while (matcher.find()) {
			start = matcher.start();
			end = matcher.end();
		}
		// With no match, start stays at -1 and the source is returned unchanged.
		if (start < 0) {
			return astrSource;
		}
		// The replacement is appended as it stands, so, unlike replaceAll, group references are
		// not possible here.
		return new StringBuilder(astrSource.length()).append(astrSource, 0, start).append(astrReplacement)
				.append(astrSource, end, astrSource.length()).toString();
	}

	/**
	 * Doubles each single quote, so that the value can stand between single quotes in an
	 * expression: O'Neil becomes O''Neil.
	 * 
	 * @param astrValue
	 *            the value
	 * @return the escaped value
	 */
	public static String escapeSingleQuotes(String astrValue) {
		// Not idempotent: escaping twice turns one quote into four, so a value must be escaped
		// exactly once; unescaping O''Neil gives back O'Neil.
		return astrValue == null ? null : astrValue.replace(SINGLE_QUOTE, ESCAPED_SINGLE_QUOTE);
	}

	/**
	 * Turns each doubled single quote back into one.
	 * 
	 * @param astrValue
	 *            the escaped value
	 * @return the value
	 */
	public static String unescapeSingleQuotes(String astrValue) {
		return astrValue == null ? null : astrValue.replace(ESCAPED_SINGLE_QUOTE, SINGLE_QUOTE);
	}
}
