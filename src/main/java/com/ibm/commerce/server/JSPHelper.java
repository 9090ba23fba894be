/*
 * An instance wraps one request. getParameter and getParameterValues look in the decoded
 * TypedProperty first and use the raw request parameters only when that property is absent or
 * lacks the name, so a decoded value hides a raw one of the same name. The static setUncacheable
 * and htmlTextEncoder work on any request or string without an instance.
 */
package com.ibm.commerce.server;

import com.ibm.commerce.datatype.TypedProperty;

import javax.servlet.http.HttpServletRequest;

/**
 * Helper for the JSP pages of the server. An instance reads the parameters of one request,
 * the ones the web controller decoded into the request's "RequestProperties" first and the
 * plain request parameters after; the static methods mark a request uncacheable and encode
 * text for HTML output.
 */
public class JSPHelper {

	/** The request attribute that holds the parameters the web controller decoded. */
	private static final String REQUEST_PROPERTIES = "RequestProperties";

	/** The request attribute that marks the output of a request as not to be cached. */
	public static final String UNCACHEABLE = "DC_uncacheable";

	/**
	 * Set once in the constructor; must not be null, since every lookup reads from it.
	 */
	private HttpServletRequest iRequest = null;

	/**
	 * @param request the request whose parameters this helper reads
	 */
	public JSPHelper(HttpServletRequest request) {
		iRequest = request;
	}

	private TypedProperty getRequestProperties() {
		Object prop = iRequest.getAttribute(REQUEST_PROPERTIES);
		// An attribute of any other type counts as absent, and the helper falls back to the raw
		// request.
		if (prop instanceof TypedProperty) {
			return (TypedProperty) prop;
		}
		return null;
	}

	/**
	 * Returns the first value of a parameter of the request.
	 * @param name the parameter name
	 * @return the value, or null if the request has no such parameter
	 */
	public String getParameter(String name) {
		TypedProperty prop = getRequestProperties();
		// get(name) is checked first, so a name the property lacks falls through to the request
		// instead of returning the default null.
		if (prop != null && prop.get(name) != null) {
			return prop.getString(name, null);
		}
		return iRequest.getParameter(name);
	}

	/**
	 * Returns every value of a parameter of the request.
	 * @param name the parameter name
	 * @return the values, or null if the request has no such parameter
	 */
	public String[] getParameterValues(String name) {
		TypedProperty prop = getRequestProperties();
		if (prop != null && prop.get(name) != null) {
			return prop.getArray(name, null);
		}
		return iRequest.getParameterValues(name);
	}

	/**
	 * Marks the output of a request as cacheable or not; the cache reads the mark before it
	 * stores the page.
	 * @param request the request
	 * @param uncacheable true if the output must not be cached
	 */
	public static void setUncacheable(HttpServletRequest request, boolean uncacheable) {
		// Stored as a Boolean, so false is written explicitly rather than removing the attribute.
		request.setAttribute(UNCACHEABLE, Boolean.valueOf(uncacheable));
	}

	/**
	 * Encodes text for an HTML page: the characters that HTML gives a meaning are written as
	 * character references.
	 * @param text the text, may be null
	 * @return the encoded text, or null for null
	 */
	public static String htmlTextEncoder(String text) {
		if (text == null) {
			return null;
		}
		// Starts with the input length; each replaced character adds three to five more, so a<b
		// becomes a&lt;b, six characters.
		StringBuffer sb = new StringBuffer(text.length());
		for (int i = 0; i < text.length(); i++) {
			char c = text.charAt(i);
			switch (c) {
			case '<':
				sb.append("&lt;");
				break;
			case '>':
				sb.append("&gt;");
				break;
			case '&':
				sb.append("&amp;");
				break;
			// Quotes are encoded as well, so the result can also go inside a quoted HTML attribute
			// value.
			case '"':
				sb.append("&#034;");
				break;
			case '\'':
				sb.append("&#039;");
				break;
			default:
				sb.append(c);
			}
		}
		return sb.toString();
	}
}
