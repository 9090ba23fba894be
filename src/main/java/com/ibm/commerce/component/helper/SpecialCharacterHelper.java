package com.ibm.commerce.component.helper;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;

import java.util.logging.Logger;

/**
 * Helper class to escape special characters.
 *
 */
public class SpecialCharacterHelper {
	
	private static final String COPYRIGHT = "(c) Copyright Sample Vendor Ltd 1996,2008";
	private static final String CLASSNAME = SpecialCharacterHelper.class.getName();
	private static final Logger LOGGER = LoggingHelper.getLogger(SpecialCharacterHelper.class);
	private static final String STR_DOLLAR = "$";
	private static final String STR_SLASH_DOLLAR = "\\$";
	public static final String ESCAPE_PATTERN_NAME = "EscapePatterns";
	public static final String IGNORE_PATTERN_NAME = "IgnorePatterns";
	
	/**
	 * Constructor.
	 */
	private SpecialCharacterHelper() {		
	}
	
	/**
	 * Escapes the dollar sign in an object, which can be a String, Integer, Long, or any Object.
	 * @param input any object that has dollar signs
	 * @return any object with escaping on dollar signs
	 */
	public static Object escapeDollar(Object input) {
		if (input != null) {
			// Non-null input of any type is turned into its String form, so the result is always a
			// String, never the original type. For example, "a$b" becomes "a\$b".
			return String.valueOf(input).replace(STR_DOLLAR, STR_SLASH_DOLLAR);
		} else {
			// Null input is returned unchanged rather than turned into the string "null".
			return input;
		}
	}
	
}
