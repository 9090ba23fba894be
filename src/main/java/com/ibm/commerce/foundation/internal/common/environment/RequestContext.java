/*
 * Keeps, per thread, the type of the request that started the thread's current work, so code
 * deeper in the same call can read it without it being passed along; callers set it as the request
 * begins, read it while it runs and reset it at its end.
 */
package com.ibm.commerce.foundation.internal.common.environment;

/**
 * The context of the request that the current thread runs: the type of the request that started
 * it (for example a base request of the web controller, or a business object document service
 * request), so that the business context service knows how the request came in.
 */
public class RequestContext {

	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	/**
	 * The type of the initial request of the thread.
	 */
	private static final ThreadLocal<String> INITIAL_REQUEST_TYPE = new ThreadLocal<String>();

	private RequestContext() {
	}

	/**
	 * @return the type of the request that started the thread's work, null when none is set
	 */
	public static String getInitialRequestType() {
		return INITIAL_REQUEST_TYPE.get();
	}

	/**
	 * @param astrRequestType
	 *            the type of the request that starts the thread's work
	 */
	public static void setInitialRequestType(String astrRequestType) {
		INITIAL_REQUEST_TYPE.set(astrRequestType);
	}

	/**
	 * Clears the context at the end of the request.
	 */
	public static void reset() {
		// remove() drops the thread's entry, so a reused pool thread reads null for its next
		// request instead of the last request's type.
		INITIAL_REQUEST_TYPE.remove();
	}
}
