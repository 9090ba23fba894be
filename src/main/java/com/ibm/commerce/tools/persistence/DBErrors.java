/*
 * Looks up database error messages by key in a per-locale resource bundle, caching each bundle
 * once loaded, and fills the %1, %2 and %3 placeholders with the arguments' toString values. The
 * overloads without a locale take the configured locale and delegate to their locale forms. Every
 * lookup ends in get(key, locale). When no bundle can be loaded, the key itself is returned as the
 * message.
 */
package com.ibm.commerce.tools.persistence;

import com.ibm.commerce.tools.common.Configuration;
import com.ibm.commerce.tools.common.Log;
import com.ibm.commerce.tools.util.Util;

import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;

public final class DBErrors {
	
	//----------------------------------------------------------------------//
	// Constants                                                            //
	//----------------------------------------------------------------------//
	
	/** Copyright statement. */
	static final String copyRight =
			"(C) Copyright IBM Corporation 1998";
	
	/**
	 * The configured locale is read on each call, so a change there affects later lookups.
	 */
	public static final String get(String key) {
		return get(key, Configuration.getLocale());
	}
	
	public static final String get(String key, Locale locale) {
		String resource;
		
		// A locale whose bundle failed to load is never stored, so each later call for it retries
		// the load and logs the error again.
		ResourceBundle rb = (ResourceBundle) bundles.get(locale);
		if (rb == null) {
			try {
				rb = ResourceBundle.getBundle("com.ibm.commerce.tools.properties.DBErrors", locale);
				if (rb != null) {
					bundles.put(locale, rb);
				}
			} catch (Throwable t) {
				Log.error("Could not load Errors resource bundle for locale: " + locale, t);
			}
		}
		// Without a bundle, the key itself becomes the message. In a loaded bundle, getString
		// throws MissingResourceException for an unknown key, and this method does not catch it.
		if (rb == null) {
			resource = key;
		} else {
			// Leading and trailing blanks in the bundle value are dropped.
			resource = rb.getString(key).trim();
			if (resource == null) {
				resource = key;
			}
		}
		return resource;
	}
	
	public static final String get(String key, Object a) {
		return get(key, a, Configuration.getLocale());
	}
	
	public static final String get(String key, Object a, Locale locale) {
		String result = get(key, locale);
		// A null argument fails here with NullPointerException from toString.
		result = Util.replace(result, "%1", a.toString());
		return result;
	}
	
	public static final String get(String key, Object a, Object b) {
		return get(key, a, b, Configuration.getLocale());
	}
	
	public static final String get(String key, Object a, Object b, Locale locale) {
		String result = get(key, locale);
		result = Util.replace(result, "%1", a.toString());
		result = Util.replace(result, "%2", b.toString());
		return result;
	}
	
	public static final String get(String key, Object a, Object b, Object c) {
		return get(key, a, b, c, Configuration.getLocale());
	}
	
	public static final String get(String key, Object a, Object b, Object c, Locale locale) {
		String result = get(key, locale);
		result = Util.replace(result, "%1", a.toString());
		result = Util.replace(result, "%2", b.toString());
		result = Util.replace(result, "%3", c.toString());
		return result;
	}
	
	/**
	 * Bundle cache keyed by Locale. Hashtable synchronizes each get and put, but the lookup and
	 * the store are separate calls, so two threads may both load the same bundle before either
	 * stores it.
	 */
	private static Hashtable bundles = new Hashtable();
	
	/**
	 * Each constant's value equals its name and is the key passed to get for the matching message
	 * in the bundle.
	 */
	public final static String ERROR_COMMIT = "ERROR_COMMIT";
	public final static String ERROR_ROLLBACK = "ERROR_ROLLBACK";
	public final static String ERROR_UPDATING_DB = "ERROR_UPDATING_DB";
	public final static String ERROR_INSERTING_DB = "ERROR_INSERTING_DB";
	public final static String ERROR_RETRIEVING_DB = "ERROR_RETRIEVING_DB";
	public final static String ERROR_DELETING_DB = "ERROR_DELETING_DB";
	public final static String ERROR_LOADING_DRIVER = "ERROR_LOADING_DRIVER";
	public final static String ERROR_CONNECTING = "ERROR_CONNECTING";
	public final static String ERROR_DISCONNECTING = "ERROR_DISCONNECTING";
	public final static String ERROR_PREPARE_STMT = "ERROR_PREPARE_STMT";
	public final static String ERROR_EXECUTE_STMT = "ERROR_EXECUTE_STMT";
	public final static String ERROR_CLOSE_STMT = "ERROR_CLOSE_STMT";
	public final static String ERROR_CLOSE_RS = "ERROR_CLOSE_RS";
	public final static String ERROR_BIND_PARAM = "ERROR_BIND_PARAM";
	public final static String ERROR_EXTRACT_VAL = "ERROR_EXTRACT_VAL";
	public final static String ERROR_DESTROY_POOL = "ERROR_DESTROY_POOL";
	public final static String ERROR_CREATE_HOME = "ERROR_CREATE_HOME";
	public final static String ERROR_LOAD_HOMEDIR = "ERROR_LOAD_HOMEDIR";
	public final static String NO_DB_AVAIL = "NO_DB_AVAIL";
	public final static String DRIVER_NOT_DEFINED = "DRIVER_NOT_DEFINED";
	public final static String UNKNOWN_KEY_TABLE = "UNKNOWN_KEY_TABLE";
	public final static String UNKNOWN_HOME_CLASS = "UNKNOWN_HOME_CLASS";
	public final static String ERROR_NO_DBSESSION = "ERROR_NO_DBSESSION";
	public final static String HOME_NOT_FOUND = "HOME_NOT_FOUND";
	public final static String INVALID_ORDERBY_PARAM = "INVALID_ORDERBY_PARAM";
	public final static String WRONG_DB_VERSION = "WRONG_DB_VERSION";
}
