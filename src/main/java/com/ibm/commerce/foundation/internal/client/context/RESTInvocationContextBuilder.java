/*
 * Declares the steps that fill a RESTInvocationContext before a REST call: business context data,
 * the server scheme, host and context path, the web application context, and the request
 * parameters. Each step updates the context passed in and returns nothing. With the default
 * implementation the order matters. The servlet context step only supplies a context path when the
 * request step has not already set one, so the request step should come first.
 */
package com.ibm.commerce.foundation.internal.client.context;

import com.ibm.commerce.foundation.common.datatypes.BusinessContextType;

import java.util.Map;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

/**
 * Adds to an invocation context the data needed to build the URL and content of a REST call.
 */
public interface RESTInvocationContextBuilder {

	public final static String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	/**
	 * Adds the context data of the business context.
	 *
	 * @param contextData
	 *            the invocation context to update
	 * @param businessContext
	 *            the business context
	 */
	public void addContext(RESTInvocationContext contextData, BusinessContextType businessContext);

	/**
	 * Adds the scheme, host and context path of the server that the request came to.
	 *
	 * @param contextData
	 *            the invocation context to update
	 * @param request
	 *            the request
	 */
	public void addServerConfig(RESTInvocationContext contextData, HttpServletRequest request);

	/**
	 * Adds the context of the web application.
	 *
	 * @param contextData
	 *            the invocation context to update
	 * @param servletContext
	 *            the servlet context
	 */
	public void addExtendedContext(RESTInvocationContext contextData, ServletContext servletContext);

	/**
	 * Adds the request parameters.
	 *
	 * @param contextData
	 *            the invocation context to update
	 * @param inMap
	 *            the request parameters
	 */
	public void addInMap(RESTInvocationContext contextData, Map inMap);
}
