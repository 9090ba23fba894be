/*
 * Runs a REST call inside the storefront's own process as if it were a servlet request. The
 * wrapper passes everything to the storefront's request except the parameters, which come from the
 * map of the call. Afterwards the caller reads the outcome from two request attributes: the status
 * code and the response object. getResponseMessage and getResponseBody derive their values from
 * those two, so they give results only once the attributes have been set.
 */
package com.ibm.commerce.foundation.internal.client.util;

import java.io.UnsupportedEncodingException;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletRequestWrapper;
import javax.ws.rs.core.Response;

/**
 * The request of a REST call that the storefront runs in process (local binding) instead of over
 * HTTP: wraps the storefront's request with the parameters of the call, and gives the response
 * that the local call leaves in the request attributes.
 */
public class InternalHttpServletRequestWrapper extends HttpServletRequestWrapper {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	/**
	 * The attribute that holds the response of the local call.
	 */
	private static final String ATTRIBUTE_RESPONSE = "com.ibm.commerce.foundation.localBindingResponse"; //$NON-NLS-1$

	/**
	 * The attribute that holds the HTTP status code of the local call.
	 */
	private static final String ATTRIBUTE_STATUS_CODE = "com.ibm.commerce.foundation.localBindingResponseStatusCode"; //$NON-NLS-1$

	private static final String ENCODING = "UTF-8"; //$NON-NLS-1$

	/**
	 * The parameters of the call, name to String[].
	 */
	private final Map<String, String[]> iParameterMap;

	/**
	 * @param aRequest
	 *            the storefront's request
	 * @param aParameterMap
	 *            the parameters of the call, name to String[]
	 */
	public InternalHttpServletRequestWrapper(HttpServletRequest aRequest, Map<String, String[]> aParameterMap) {
		super(aRequest);
		// The map is kept as given, and the four parameter methods read only it, never the
		// parameters of the wrapped request.
		iParameterMap = aParameterMap;
	}

	public String getParameter(String astrName) {
		String[] values = iParameterMap.get(astrName);
		// The first value stands for the parameter, as in any servlet request. A name that is
		// absent, or that maps to an empty array, gives null.
		return values != null && values.length > 0 ? values[0] : null;
	}

	public Map<String, String[]> getParameterMap() {
		// Returns the same map object the constructor received, so a change made through it shows
		// in every other parameter method.
		return iParameterMap;
	}

	public Enumeration<String> getParameterNames() {
		return Collections.enumeration(iParameterMap.keySet());
	}

	public String[] getParameterValues(String astrName) {
		return iParameterMap.get(astrName);
	}

	/**
	 * @return the HTTP status code of the local call, 0 when it has none
	 */
	public int getResponseCode() {
		Object statusCode = getAttribute(ATTRIBUTE_STATUS_CODE);
		// An unset attribute gives 0, and a set one is read as an Integer.
		return statusCode == null ? 0 : ((Integer) statusCode).intValue();
	}

	/**
	 * @return the reason phrase of the HTTP status of the local call, null when it is not known
	 */
	public String getResponseMessage() {
		// fromStatusCode gives null for a code that Response.Status does not list, such as the 0
		// of an unset status. A code of 201, for example, gives Created.
		Response.Status status = Response.Status.fromStatusCode(getResponseCode());
		return status == null ? null : status.getReasonPhrase();
	}

	/**
	 * @return the response of the local call as text, null when it has none
	 */
	public String getResponseAsString() {
		Object response = getAttribute(ATTRIBUTE_RESPONSE);
		return response == null ? null : response.toString();
	}

	/**
	 * @return the response of the local call in UTF-8, empty when it has none
	 */
	public byte[] getResponseBody() {
		String response = getResponseAsString();
		try {
			// No response gives an empty array rather than null, so callers can always take its
			// length.
			return response == null ? new byte[0] : response.getBytes(ENCODING);
		} catch (UnsupportedEncodingException e) {
			// UTF-8 is a charset every Java platform must support, so this branch is not expected
			// to run.
			throw new IllegalStateException(e);
		}
	}
}
