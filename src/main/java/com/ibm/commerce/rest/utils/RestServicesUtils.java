/*
 * Builds the link to an error's description from a pattern in a system property. The property is
 * read on every call, so a change to it applies to the next call.
 */
package com.ibm.commerce.rest.utils;

import java.text.MessageFormat;

/**
 * Helpers of the REST services.
 */
public final class RestServicesUtils {

	static String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	/**
	 * The system property that holds the pattern of the error links: a MessageFormat pattern whose
	 * {0} is the error code, e.g. https://help.example.com/errors/{0}.html
	 */
	public static final String ERROR_HREF_PATTERN_PROPERTY = "com.ibm.commerce.rest.errorHrefPattern";

	private RestServicesUtils() {
	}

	/**
	 * @param errorCode the code (message id) of an error
	 * @return the link to the description of the error, made from the pattern of the system
	 *         property ERROR_HREF_PATTERN_PROPERTY; null when no pattern is set or there is no code
	 */
	public static String getErrorHrefFromErrorCode(String errorCode) {
		String pattern = System.getProperty(ERROR_HREF_PATTERN_PROPERTY);
		// No code, no property, or an empty pattern all give null.
		if (errorCode == null || pattern == null || pattern.length() == 0) {
			return null;
		}
		// MessageFormat puts the code at {0}, so pattern "/errors/{0}.html" with code "E1" gives
		// "/errors/E1.html". Single quotes in the pattern are quoting characters and must be
		// doubled to appear literally.
		return MessageFormat.format(pattern, new Object[] { errorCode });
	}
}
