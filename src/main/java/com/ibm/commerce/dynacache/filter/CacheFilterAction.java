/*
 * Adds the per-request inputs and a kept exception on top of PrivilegedAction. Callers set the
 * request, response and chain, call run, and then check getException, which returns null when run
 * succeeded.
 */
package com.ibm.commerce.dynacache.filter;

import java.security.PrivilegedAction;

import javax.servlet.FilterChain;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * The work of the cache filter on one request, run as the identity of the server when it has one
 * (WSSubject.doAs) or directly. run() takes no arguments, so the request, the response and the
 * filter chain are set before it runs, and an exception it meets is kept for the caller to throw.
 */
public interface CacheFilterAction extends PrivilegedAction {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2001,2003";

	/** @param request the request the filter works on */
	void setRequest(HttpServletRequest request);

	/** @param response the response of the request */
	void setResponse(HttpServletResponse response);

	/** @param chain the rest of the filter chain */
	void setChain(FilterChain chain);

	/** @return the exception run() met, or null */
	Exception getException();
}
