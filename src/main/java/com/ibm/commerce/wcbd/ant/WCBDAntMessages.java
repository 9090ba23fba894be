package com.ibm.commerce.wcbd.ant;

import com.ibm.icu.text.MessageFormat;

import java.util.ResourceBundle;

/**
 * This class is used for wrapping message access.
 * 
 */
public class WCBDAntMessages {
	
	private static final String MSG_BUNDLE_NAME = "com.ibm.commerce.wcbd.ant.WCBDAntMessages";
	/**
	 * The bundle is resolved once when the class loads, so a missing bundle surfaces as a class
	 * initialisation failure on first use rather than per call.
	 */
	private static final ResourceBundle MSG_BUNDLE = ResourceBundle.getBundle(MSG_BUNDLE_NAME);
	
	/**
	 * Retrieves and formats a message from the resource bundle.
	 * 
	 * @param key
	 *            The key of the message in the resource bundle.
	 * @param fmtArgs
	 *            Optional arguments to be formatted using
	 *            {@link com.ibm.icu.text.MessageFormat}.
	 * @return The formatted message.
	 */
	public static String getMessage(final String key, final Object... fmtArgs) {
		// An unknown key throws MissingResourceException from getString; with no arguments the
		// pattern is still passed through MessageFormat, so quotes and braces in bundle text
		// follow its escaping rules.
		return MessageFormat.format(MSG_BUNDLE.getString(key), fmtArgs);
	}

}
