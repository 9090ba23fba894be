/*
 * Single entry point that builds a StoreSessionContextImpl for a request and its response. The
 * private constructor keeps the class from being instantiated.
 */
package com.ibm.commerce.store.foundation.session;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Creates the session context of a storefront request.
 */
public class StoreSessionContextFactory {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	private StoreSessionContextFactory() {
	}

	/**
	 * @param request the request
	 * @param response the response, or null
	 * @return a new session context of the request
	 */
	public static StoreSessionContext createInstance(HttpServletRequest request, HttpServletResponse response) {
		// Every call returns a new context, so no state is shared between requests.
		return new StoreSessionContextImpl(request, response);
	}
}
