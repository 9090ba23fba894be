/*
 * Specializes the component-level RESTInvokeException for this package. It passes the response
 * body of a failed REST call to the superclass constructor and can chain the local exception that
 * caused the failure.
 */
package com.ibm.commerce.foundation.internal.client.exception;

/**
 * Thrown by a REST action when the REST call it makes fails: carries the response of the call,
 * and the error fields parsed from the first JSON error of the response body, and, when the
 * call failed locally, the exception that caused it.
 */
public class RESTInvokeException extends com.ibm.commerce.component.rest.helper.RESTInvokeException {

	private static final long serialVersionUID = 1L;

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	/**
	 * @param responseBody
	 *            the body of the response of the failed call
	 */
	public RESTInvokeException(String responseBody) {
		super(responseBody);
	}

	/**
	 * @param responseBody
	 *            the body of the response of the failed call
	 * @param cause
	 *            the exception that made the call fail
	 */
	public RESTInvokeException(String responseBody, Exception cause) {
		super(responseBody);
		// The cause is attached afterwards because the superclass is built from the body alone;
		// Throwable allows this only once, so a second initCause call would fail.
		initCause(cause);
	}
}
