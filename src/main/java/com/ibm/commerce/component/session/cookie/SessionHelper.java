package com.ibm.commerce.component.session.cookie;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;

import java.util.logging.Level;
import java.util.logging.Logger;

import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;

/**
 * Cookie lookups on incoming requests.
 */
public class SessionHelper {
	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	private static final String STR_CLASS_NAME = SessionHelper.class.getName();
	private static final Logger LOGGER = LoggingHelper.getLogger(SessionHelper.STR_CLASS_NAME);

	/**
	 * Returns the value of the first cookie whose name matches, or null when there are no cookies
	 * or none matches. Matching is case-sensitive.
	 */
	public final static String getCookieValue(HttpServletRequest req, String strCookieId) {
		String strMethodName = "getCookieValue";
		LOGGER.entering(STR_CLASS_NAME, strMethodName);

		// Get the Cookies out of the HTTP Request Header
		Cookie[] cookies = req.getCookies();
		if (cookies == null) {
			LOGGER.logp(Level.FINER, STR_CLASS_NAME, strMethodName,
					"The HTTP Request Header does not contain any cookies.");
			LOGGER.exiting(STR_CLASS_NAME, strMethodName);
			return null;
		}

		// The HTTP Request Header does contain at least one Cookie,
		// now iterate over them and return the value of the one
		// with the given id.
		for (int i = 0; i < cookies.length; i++) {
			if (cookies[i].getName().equals(strCookieId)) {
				LOGGER.logp(Level.FINER, STR_CLASS_NAME, strMethodName,
						"Found a WCS cookie in the HTTP Request Header.");
				LOGGER.exiting(STR_CLASS_NAME, strMethodName);
				return cookies[i].getValue();
			}
		}
		LOGGER.logp(Level.FINER, STR_CLASS_NAME, strMethodName,
				"Unable to find a WCS cookie in the HTTP Request Header.");
		LOGGER.exiting(STR_CLASS_NAME, strMethodName);
		return null;
	}
}
