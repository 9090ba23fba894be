/*
 * Static pass-throughs for configuration values read by key: each call hands its key and the
 * caller's default straight to CacheConfigProperties and returns what it returns, so nothing is
 * read or cached here.
 */
package com.ibm.commerce.datatype;

import com.ibm.commerce.component.cache.config.CacheConfigProperties;

import java.util.HashSet;

/**
 * The configuration values of the server's caches and runtime tuning, read by name with a default
 * for a value that is not configured. The values come from the cache configuration of the
 * components.
 */
public final class WCConfigProperties {

	/**
	 * Private because the class holds no state and is only used through its static methods.
	 */
	private WCConfigProperties() {
	}

	/**
	 * @return whether the configuration can be read
	 */
	public static boolean isInitialized() {
		// Tests only that an instance exists, not that any key is configured.
		return CacheConfigProperties.getInstance() != null;
	}

	public static String getValue(String astrKey, String astrDefault) {
		return CacheConfigProperties.getValue(astrKey, astrDefault);
	}

	public static int getIntegerConfigValue(String astrKey, int aDefault) {
		return CacheConfigProperties.getIntegerConfigValue(astrKey, aDefault);
	}

	public static boolean getBooleanConfigValue(String astrKey, boolean abDefault) {
		return CacheConfigProperties.getBooleanConfigValue(astrKey, abDefault);
	}

	/**
	 * @return the values of the key (a configured list), or of the default
	 */
	public static HashSet getStringConfigValues(String astrKey, String astrDefault) {
		return CacheConfigProperties.getStringConfigValues(astrKey, astrDefault);
	}
}
