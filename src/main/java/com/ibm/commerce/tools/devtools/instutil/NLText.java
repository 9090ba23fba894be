/*
 * Fetches translated utility texts from one resource bundle in the JVM default locale, and can
 * fill MessageFormat place holders in them.
 */
package com.ibm.commerce.tools.devtools.instutil;

import java.text.MessageFormat;
import java.util.ResourceBundle;

/**
 * The translated texts of the command line utilities (keys K.IU....), from the resource bundle
 * com.ibm.commerce.tools.devtools.instutil.NLText of the default locale.
 */
public class NLText {

	/** The resource bundle of the texts. */
	public static final String BUNDLE = "com.ibm.commerce.tools.devtools.instutil.NLText";

	private NLText() {
	}

	/**
	 * @param key the key of the text
	 * @return the text
	 * @throws java.util.MissingResourceException when the bundle or the key is missing
	 */
	public static String getString(String key) {
		// The bundle is looked up on every call; ResourceBundle caches it, so the file is not
		// reloaded each time.
		return ResourceBundle.getBundle(BUNDLE).getString(key);
	}

	/**
	 * @param key the key of the text
	 * @param args the values of its place holders {0}, {1}, ...
	 * @return the text with the values
	 */
	public static String getString(String key, Object[] args) {
		// Apostrophes are quote characters for MessageFormat, so a literal apostrophe must be
		// doubled in the bundle.
		return MessageFormat.format(getString(key), args);
	}
}
