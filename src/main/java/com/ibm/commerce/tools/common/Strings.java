/*
 * Looks up localized UI text from the Strings resource bundle and caches one bundle per locale in
 * a shared Hashtable. Overloads without a locale use Configuration.getLocale(). The overloads that
 * take objects replace %1, %2 and %3 in the text with each argument's toString, or with "null" for
 * a null argument. A missing bundle or key never throws: the error is logged and the key itself is
 * returned.
 */
package com.ibm.commerce.tools.common;

import com.ibm.commerce.tools.util.Util;

import java.util.Hashtable;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

//-----------------------------------------------------------------------------
//
//          N C   S T R I N G S  C L A S S
//
//-----------------------------------------------------------------------------
public final class Strings {

	// This table holds all of the loaded string resources
	private static Hashtable bundles = new Hashtable();

	//
	// Custom string constants
	//
	public static final String OFFLINE_INST = "OFFLINE_INST";
	public static final String OFFLINE_CONF = "OFFLINE_CONF";
	public static final String ONLINE_INST = "ONLINE_INST";
	public static final String ONLINE_CONF = "ONLINE_CONF";

	public static final String get(String key) {
		return get(key, Configuration.getLocale());
	}

	/**
	 * A null locale throws NullPointerException at the Hashtable lookup, which is outside the try.
	 * A bundle that fails to load is not cached, so each later call for that locale retries the
	 * load.
	 */
	public static final String get(String key, Locale locale) {
		// Check for a cached resource bundle
		ResourceBundle strings = (ResourceBundle)bundles.get(locale);
		if(strings == null) {

			// Find and load the resource bundle
		    try {
				strings = ResourceBundle.getBundle(
					"com.ibm.commerce.tools.properties.Strings", locale);
				if(strings != null) {
					// Cache the bundle for future use
					bundles.put(locale, strings);
				}
			}
			catch(Throwable t) {
				Log.error(new StringBuffer("Could not load Strings resource " +
					"bundle for locale: ").append(locale).toString(), t);
			}
		}

		// Return the unchanged key if it was not found
		if(strings == null)
			return key;

		// Get the requested string
		String value = null;
		try {
			// Values are trimmed, so leading or trailing spaces in the properties file are lost.
			value = strings.getString(key).trim();
		}
		catch(MissingResourceException mre) {
			// Don't assume that someone tried to fetch a text string
			// (Otherwise, they'll get an infinite loop.)
			Log.error(Errors.get("UNKNOWN_STRING", key));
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
		// When the key is missing, the key itself becomes the template, so get("X", a) yields "X"
		// unless the key text contains %1.
		value = Util.replace(value, "%1", convertToString(obj1));
		return value;
	}

	public static final String get(String key, Object obj1, Object obj2) {
		return get(key, obj1, obj2, Configuration.getLocale());
	}

	public static final String get(String key, Object obj1, Object obj2, Locale locale) {
		String value = get(key, locale);
		value = Util.replace(value, "%1", convertToString(obj1));
		value = Util.replace(value, "%2", convertToString(obj2));
		return value;
	}

	public static final String get(String key, Object obj1, Object obj2, Object obj3) {
		return get(key, obj1, obj2, obj3, Configuration.getLocale());
	}

	public static final String get(String key, Object obj1, Object obj2, Object obj3, Locale locale) {
		String value = get(key, locale);
		value = Util.replace(value, "%1", convertToString(obj1));
		value = Util.replace(value, "%2", convertToString(obj2));
		value = Util.replace(value, "%3", convertToString(obj3));
		return value;
	}

	// Gets a string (like "null") to represent a null object
	private static final String convertToString(Object obj) {
		// A null argument appears as the text null instead of causing a failure.
		if(obj == null)
			return "null";
		return obj.toString();
	}

	static final String copyRight = "(C) Copyright Example Vendor 1998";
}
