/*
 * Looks up a message text by key and locale and formats it with MessageFormat. It falls back to
 * the key itself, so a missing text never makes the caller fail.
 */
package com.ibm.commerce.utf.utils;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Texts of the trading tools' messages, from their resource bundles.
 */
public final class UTFToolsMessageHelper {

	private UTFToolsMessageHelper() {
	}

	/**
	 * The text of a key of a resource bundle in a locale, with its parameters ({0}, {1}, ...) put
	 * in; the key itself when the bundle or the key is missing.
	 *
	 * @param key the key of the text
	 * @param bundleName the resource bundle
	 * @param parameters the parameters, or null
	 * @param locale the locale
	 */
	public static String getUserMessage(String key, String bundleName, Object[] parameters, Locale locale) {
		String text;
		try {
			// A null locale means the JVM default. A missing bundle and a missing key both throw
			// MissingResourceException, which the catch turns into the key.
			text = ResourceBundle.getBundle(bundleName, locale == null ? Locale.getDefault() : locale).getString(key);
		} catch (MissingResourceException e) {
			return key;
		}
		// Without parameters, the text is returned raw with no MessageFormat quote or brace
		// handling.
		return parameters == null || parameters.length == 0 ? text : MessageFormat.format(text, parameters);
	}
}
