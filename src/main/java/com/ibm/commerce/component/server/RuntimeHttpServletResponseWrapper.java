/*
 * The response wrapper records each cookie in a list after passing it on, so that later code in
 * the request can read the list through getCookies. Only cookies added through this wrapper are
 * recorded, not those set by writing Set-Cookie headers.
 */
package com.ibm.commerce.component.server;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpServletResponseWrapper;

/**
 * The response of a request as the runtime hands it on: it passes everything to the response it
 * wraps and keeps the cookies added to it, so that code running later in the same request (a
 * nested REST call, the session container) can see which cookies the request has set or deleted
 * so far.
 */
public class RuntimeHttpServletResponseWrapper extends HttpServletResponseWrapper {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	/** The cookies added to the response, in the order they were added. */
	private final List<Cookie> cookies = new ArrayList<Cookie>();

	/**
	 * @param response the response to wrap
	 */
	public RuntimeHttpServletResponseWrapper(HttpServletResponse response) {
		super(response);
	}

	/**
	 * Adds the cookie to the wrapped response and keeps it.
	 * @param cookie the cookie
	 */
	public void addCookie(Cookie cookie) {
		// Passed on first, so a cookie whose delegated add throws is never recorded.
		super.addCookie(cookie);
		// The list is a plain ArrayList, so adding and copying both lock on it.
		synchronized (cookies) {
			cookies.add(cookie);
		}
	}

	/**
	 * @return the cookies added to the response so far, in the order they were added (a cookie
	 *         with a maximum age of 0 deletes the cookie of that name)
	 */
	public List<Cookie> getCookies() {
		synchronized (cookies) {
			// Returns a copy, so callers may iterate or change the list without locking or
			// altering the record; the Cookie objects themselves are shared.
			return new ArrayList<Cookie>(cookies);
		}
	}
}
