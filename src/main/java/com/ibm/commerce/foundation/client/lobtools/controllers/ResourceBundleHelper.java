/*
 * Loads resource bundles without caching them. The NOT_CACHED control returns TTL_DONT_CACHE, so a
 * lookup through it keeps no bundle in the ResourceBundle cache, and an edited properties file is
 * read on the next call. The private constructor leaves only the static method.
 */
package com.ibm.commerce.foundation.client.lobtools.controllers;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * The resource bundles of the management center in development mode: a bundle is read afresh on
 * every call, not kept in the cache of the resource bundles, so an edited properties file is served
 * without a restart.
 */
public class ResourceBundleHelper {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	/** Looks the bundles up as ResourceBundle.getBundle does, and keeps none of them. */
	private static final ResourceBundle.Control NOT_CACHED = new ResourceBundle.Control() {
		@Override
		public long getTimeToLive(String baseName, Locale locale) {
			return TTL_DONT_CACHE;
		}
	};

	private ResourceBundleHelper() {
	}

	/**
	 * @param baseName the base name of the bundle, for example "com.example.resources.MyNLS"
	 * @param locale the locale
	 * @return the bundle of the locale, read now from the class loader of the caller's module
	 * @exception java.util.MissingResourceException if no bundle of that name exists
	 */
	public static ResourceBundle getBundle(String baseName, Locale locale) {
		// The current thread's context class loader decides where the properties files are found.
		return ResourceBundle.getBundle(baseName, locale, Thread.currentThread().getContextClassLoader(), NOT_CACHED);
	}
}
