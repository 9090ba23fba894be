/*
 * Declares the per-call state that the REST template reads: named URL context data and a map of
 * request parameters. The URL context data fills the {name} placeholders of URL templates. The
 * request parameters serve as a fallback for those placeholders and as the source of the request
 * body. The three key constants are the names under which the server builder stores the scheme,
 * the host and the context path, and under which the template looks them up.
 */
package com.ibm.commerce.foundation.internal.client.context;

import java.util.Map;

/**
 * Invocation context of a REST action: the data needed to build the URL and the content of the
 * REST call, such as the business context, the server host and scheme, and the request
 * parameters.
 */
public interface RESTInvocationContext extends Cloneable {

	public final static String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	/**
	 * Key of the scheme of the URL, "http://" or "https://".
	 */
	public final static String HTTP_SCHEME = "httpScheme"; //$NON-NLS-1$

	/**
	 * Key of the host name and port of the server.
	 */
	public final static String SERVER_HOST = "serverHost"; //$NON-NLS-1$

	/**
	 * Key of the context path of the web application.
	 */
	public final static String CONTEXT_PATH = "contextPath"; //$NON-NLS-1$

	/**
	 * Adds URL context data.
	 *
	 * @param key
	 *            the name of the data, as it appears between braces in the URL templates
	 * @param value
	 *            the value
	 */
	public void addUrlContextData(String key, Object value);

	/**
	 * @param key
	 *            the name of the data
	 * @return the URL context data of the name, null when there is none
	 */
	public Object getUrlContextData(String key);

	/**
	 * Sets the request parameters of the REST action.
	 *
	 * @param inMap
	 *            the request parameters
	 */
	public void setInMap(Map inMap);

	/**
	 * @return the request parameters of the REST action, null when none were set
	 */
	public Map getInMap();

	/**
	 * @return a copy of the invocation context
	 */
	public Object clone();
}
