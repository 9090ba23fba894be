/*
 * Looks up message texts in one resource bundle, chosen once at construction for a locale. Every
 * lookup falls back to the key itself, so a caller gets a string back for any non-null key.
 */
package com.ibm.commerce.ras;

import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Reads the texts of messages from a resource bundle for a locale. A text that the bundle does not
 * hold (or a bundle that is not there) is given as its key, so no message is lost.
 */
public class ServerResourceBundleBridge {

	private final String iBundleName;

	private ResourceBundle iBundle;

	/**
	 * @param locale the locale of the texts, or null for the default locale
	 * @param bundleName the base name of the bundle
	 */
	public ServerResourceBundleBridge(Locale locale, String bundleName) {
		iBundleName = bundleName;
		try {
			// ResourceBundle.getBundle throws MissingResourceException when no bundle of the base
			// name exists; iBundle is then left null, and get returns keys.
			iBundle = ResourceBundle.getBundle(bundleName, locale != null ? locale : Locale.getDefault());
		} catch (MissingResourceException e) {
			iBundle = null;
		}
	}

	public String getBundleName() {
		return iBundleName;
	}

	/**
	 * @param key the key of the text
	 * @return the text, or the key when the bundle does not hold it
	 */
	public String get(String key) {
		// Example: with no bundle, get("X") returns "X"; a null key returns null.
		if (iBundle == null || key == null) {
			return key;
		}
		try {
			return iBundle.getString(key);
		} catch (MissingResourceException e) {
			return key;
		}
	}
}
