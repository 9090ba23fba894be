/*
 * Compares the authToken request parameter with the authToken request attribute.
 * skipCSRFValidation tells the caller whether an expected token exists at all.
 * validateAuthenticationToken returns null on a match or when no token is expected, and otherwise
 * returns error properties for the caller to send back, so it never throws for a mismatch itself.
 * matches accepts either an exact match or a URL-decoded one.
 */
package com.ibm.commerce.store.foundation.utils;

import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.exception.ECApplicationException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.ras.ECMessageHelper;

import java.net.URLDecoder;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.servlet.http.HttpServletRequest;

/**
 * Protects the storefront views that change data against cross-site request forgery: such a
 * request must carry, in its authToken parameter, the authentication token of the user's session
 * (the value of the session's authentication cookie, which the session container puts on the
 * request as the authToken attribute and the pages put in their forms and links).
 */
public class CrossSiteRequestForgeryHelper {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	private static final String CLASSNAME = CrossSiteRequestForgeryHelper.class.getName();

	private static final Logger LOGGER = LoggingHelper.getLogger(CrossSiteRequestForgeryHelper.class);

	/** The request parameter, and the request attribute, of the authentication token. */
	public static final String AUTH_TOKEN = "authToken";

	private CrossSiteRequestForgeryHelper() {
	}

	/**
	 * @param request the request
	 * @return whether the request needs no check: its session has no authentication token (the
	 *         generic user, or a session without authentication cookies)
	 */
	public static boolean skipCSRFValidation(HttpServletRequest request) {
		// Only the attribute is looked at, never the parameter, so a request without an expected
		// token passes whatever it carries.
		return request.getAttribute(AUTH_TOKEN) == null;
	}

	/**
	 * Checks the authentication token of the request against the one of the user's session.
	 * 
	 * @param request the request
	 * @return null when the request carries the session's token; otherwise the error properties
	 *         of the request (the user has no authority for it)
	 */
	public static TypedProperty validateAuthenticationToken(HttpServletRequest request) throws Exception {
		final String METHODNAME = "validateAuthenticationToken";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		Object expected = request.getAttribute(AUTH_TOKEN);
		String token = request.getParameter(AUTH_TOKEN);
		TypedProperty errorProperties = null;
		// No expected token means no check, so this method agrees with skipCSRFValidation. A
		// missing parameter when a token is expected counts as a mismatch.
		if (expected != null && !matches(expected.toString(), token)) {
			LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, "authentication token missing or invalid: "
					+ request.getRequestURI());
			// The exception is built only for the error properties it carries and is never thrown.
			// The warning above is logged whatever the trace level.
			ECApplicationException e = new ECApplicationException(ECMessage._ERR_USER_AUTHORITY, CLASSNAME, METHODNAME,
					ECMessageHelper.generateMsgParms(request.getRequestURI()));
			errorProperties = e.getErrorProperties();
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, errorProperties);
		}
		return errorProperties;
	}

	/** The token matches as it was sent or URL decoded (the cookie value is URL encoded). */
	private static boolean matches(String expected, String token) throws Exception {
		if (token == null) {
			return false;
		}
		// Exact equality is tried first; otherwise both sides are decoded, so "1001%2Cabc" matches
		// "1001,abc". Decoding also turns "+" into a space. A malformed percent escape makes
		// URLDecoder throw IllegalArgumentException, which leaves validateAuthenticationToken
		// through its throws clause.
		return expected.equals(token) || URLDecoder.decode(expected, "UTF-8").equals(URLDecoder.decode(token, "UTF-8"));
	}
}
