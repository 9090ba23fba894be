/*
 * Resolves MPG engine message texts from the MPGMessages resource bundle and keeps one loaded
 * bundle per locale in a shared Hashtable. The public constants are the bundle keys, each equal to
 * its own name, and MPGException and other callers use them. Overloads without a locale use
 * Configuration.getLocale(), not MPGSettings.getLocale(). Overloads with arguments put their text
 * in place of %1 to %3. A missing bundle or key is logged and the key itself is returned, so a
 * lookup never fails.
 */
package com.ibm.commerce.tools.mpg;

import com.ibm.commerce.tools.common.Configuration;
import com.ibm.commerce.tools.common.Errors;
import com.ibm.commerce.tools.common.Log;
import com.ibm.commerce.tools.util.Util;

import java.util.Hashtable;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

//-----------------------------------------------------------------------------
//
//          M P G  M E S S A G E S  C L A S S
//
//-----------------------------------------------------------------------------
public class MPGMessages {

	// This table holds all loaded resource bundles
	private static Hashtable bundles = new Hashtable();

	//
	// MPG property string constants
	//
	public static final String UNDEFINED_PROC = "UNDEFINED_PROC";
	public static final String UNDEFINED_REF = "UNDEFINED_REF";
	public static final String INVALID_PARAMS = "INVALID_PARAMS";

	/**
	 * TemplateDirectory fills %1 and %2 of this message with the file name and template path;
	 * Generator passes no arguments.
	 */
	public static final String TEMPLATE_NOT_FOUND = "TEMPLATE_NOT_FOUND";
	public static final String QUERY_ERROR = "QUERY_ERROR";
	public static final String INVALID_TRANSFORM = "INVALID_TRANSFORM";
	public static final String TRANSFORM_ERROR = "TRANSFORM_ERROR";
	public static final String UNMAPPED_CURRENCY = "UNMAPPED_CURRENCY";

	public static final String UNEXPECTED_TOKEN = "UNEXPECTED_TOKEN";
	public static final String INVALID_ID = "INVALID_ID";
	public static final String INVALID_CHARACTER = "INVALID_CHARACTER";
	public static final String EVALUATION_ERROR = "EVALUATION_ERROR";
	public static final String NOT_PARSED = "NOT_PARSED";
	public static final String NO_RECURSION = "NO_RECURSION";
	public static final String ASSIGN_NON_REF = "ASSIGN_NON_REF";
	public static final String EXPECTED_REPEAT = "EXPECTED_REPEAT";
	public static final String EXPECTED_EXPR = "EXPECTED_EXPR";
	public static final String ALREADY_DEFINED = "ALREADY_DEFINED";
	public static final String UNFINISHED_STRING = "UNFINISHED_STRING";
	public static final String UNEXPECTED_EOF = "UNEXPECTED_EOF";
	public static final String UNKNOWN_METHOD = "UNKNOWN_METHOD";
	public static final String INVALID_NEW_TYPE = "INVALID_NEW_TYPE";

	public static final String UNSUPPORTED_PROTOCOL = "UNSUPPORTED_PROTOCOL";
	public static final String ERROR_INIT_MODEL = "ERROR_INIT_MODEL";

	public static final String CONTINUE_WITHOUT_LOOP = "CONTINUE_WITHOUT_LOOP";
	public static final String BREAK_WITHOUT_LOOP = "BREAK_WITHOUT_LOOP";

	public static final String get(String key) {
		return get(key, Configuration.getLocale());
	}

	/**
	 * A null locale throws NullPointerException at the Hashtable lookup, outside any try. A bundle
	 * that fails to load is not cached, so every call for that locale retries the load and logs
	 * again.
	 */
	public static final String get(String key, Locale locale) {
		// Check for a cached resource bundle
		ResourceBundle messages = (ResourceBundle)bundles.get(locale);
		if(messages == null) {

			// Find and load the resource bundle
			try {
				messages = ResourceBundle.getBundle(
					"com.ibm.commerce.tools.mpg.properties.MPGMessages", locale);
				if(messages != null) {
					// Save the resource bundle
					bundles.put(locale, messages);
				}
			}
			catch(Throwable t) {
				Log.error(new StringBuffer(
					"Could not load Messages resource bundle for locale: ").
					append(locale).toString(), t);
			}
		}

		// Return the unchanged key if it was not found
		if(messages == null)
			return key;

		// Get the requested string
		String value = null;
		try {
			// Values are trimmed before use, so surrounding spaces in the properties file are
			// dropped.
			value = messages.getString(key).trim();
		}
		catch(MissingResourceException mre) {
			// Don't assume that someone tried to fetch a message
			// (Otherwise, they'll get an infinite loop.)
			Log.error(Errors.get("UNKNOWN_MESSAGE", key));
		}

		// Return the original string if some kind of error occurred
		if(value == null)
			return key;
		return value;
	}

	public static final String get(String key, Object obj1) {
		return get(key, obj1, Configuration.getLocale());
	}

	public static final String get(String key, Object obj1, Locale locale) {
		String value = get(key, locale);
		// When the key is missing, the key itself is the template, so get(UNDEFINED_PROC, "foo")
		// returns "UNDEFINED_PROC" unchanged because that text has no %1.
		value = Util.replace(value, "%1", convertToString(obj1));
		return value;
	} 

	public static final String get(String key, Object obj1, Object obj2) {
		return get(key, obj1, obj2, Configuration.getLocale());
	}

	public static final String get(String key, Object obj1,
									Object obj2, Locale locale) {
		String value = get(key, locale);
		value = Util.replace(value, "%1", convertToString(obj1));
		value = Util.replace(value, "%2", convertToString(obj2));
		return value;
	}

	public static final String get(String key, Object obj1,
									Object obj2, Object obj3) {
		return get(key, obj1, obj2, obj3, Configuration.getLocale());
	}

	public static final String get(String key, Object obj1,
									Object obj2, Object obj3, Locale locale) {
		String value = get(key, locale);
		// Placeholders are replaced in the order %1, %2, %3, each through convertToString, so null
		// arguments appear as null.
		value = Util.replace(value, "%1", convertToString(obj1));
		value = Util.replace(value, "%2", convertToString(obj2));
		value = Util.replace(value, "%3", convertToString(obj3));
		return value;
	}

	// Method used to convert objects to strings
	private static String convertToString(Object obj) {
		// Turns null into the text null so that substitution never fails on a missing argument.
		if(obj == null)
			return "null";
		return obj.toString();
	}

	static final String copyRight = "(C) Copyright Example Vendor 1998";
}
