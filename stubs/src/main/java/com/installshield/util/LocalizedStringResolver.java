// Stand-in for the installer toolkit: resolves a key of a resource bundle, with its arguments filled in.
package com.installshield.util;

import java.text.MessageFormat;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

public final class LocalizedStringResolver {

	private LocalizedStringResolver() {
	}

	public static String resolve(String bundleName, String key) {
		return resolve(bundleName, key, null);
	}

	// A key that the bundle does not hold resolves to itself.
	public static String resolve(String bundleName, String key, String[] args) {
		String text;
		try {
			text = ResourceBundle.getBundle(bundleName).getString(key);
		} catch (MissingResourceException e) {
			return key;
		}
		return args == null ? text : MessageFormat.format(text, (Object[]) args);
	}
}
