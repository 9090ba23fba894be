/*
 * Contract of a request handler, called in a fixed order. init comes first, because the other
 * methods work on the service request it receives. getRequest and getServiceContext supply what
 * the communication service sends. handleResponse comes last, with whatever that service returned.
 */
package com.ibm.commerce.telesales.core;

import com.ibm.commerce.telesales.model.ServiceContext;

/**
 * A handler of a telesales service request. The controller initializes the handler with the
 * service request, sends the request the handler builds through the communication service named
 * by the service request, and lets the handler turn the response into the request status.
 */
public interface ITelesalesRequestHandler {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006"; //$NON-NLS-1$

	/**
	 * Initializes the handler with the service request.
	 */
	public void init(TelesalesServiceRequest serviceRequest);

	/**
	 * Returns the request to send, or null when nothing is sent.
	 */
	public Object getRequest();

	/**
	 * Returns the context the communication service sends the request in.
	 */
	public ServiceContext getServiceContext();

	/**
	 * Handles the response of the communication service (null when nothing was sent) and returns
	 * the request status.
	 */
	public TelesalesRequestStatus handleResponse(Object response);
}
