/*
 * Value object passed from the controller to the request handler. The id and parameters are fixed
 * at construction, while the service request context and the interrupt flag are set afterwards and
 * can change while the request runs.
 */
package com.ibm.commerce.telesales.core;

/**
 * A request for a telesales service: the id of the registered service request and its
 * parameters. The controller provides the service request context before the request handler
 * runs.
 */
public class TelesalesServiceRequest {

	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006"; //$NON-NLS-1$

	/** the id of the service request */
	private String id_;

	/** the parameters of the request */
	private TelesalesProperties parameters_;

	/** the context passed to the server with the request */
	private String serviceRequestContext_;

	/** set when the user cancelled the request */
	private volatile boolean interrupt_ = false;

	/**
	 * Constructs a service request.
	 * 
	 * @param id the id of the registered service request
	 * @param parameters the parameters of the request
	 */
	public TelesalesServiceRequest(String id, TelesalesProperties parameters) {
		id_ = id;
		// The parameter map is kept by reference, so later changes made by the caller are seen
		// through getParameters and getParameter.
		parameters_ = parameters;
	}

	/**
	 * Returns the id of the service request.
	 */
	public String getId() {
		return id_;
	}

	/**
	 * Returns the parameters of the request.
	 */
	public TelesalesProperties getParameters() {
		return parameters_;
	}

	/**
	 * Returns the parameter <code>name</code>, or null when the request has no such parameter.
	 */
	public Object getParameter(String name) {
		// A request built with null parameters answers every name with null instead of throwing.
		return parameters_ == null ? null : parameters_.get(name);
	}

	/**
	 * Returns the context passed to the server with the request.
	 */
	public String getServiceRequestContext() {
		return serviceRequestContext_;
	}

	/**
	 * Sets the context passed to the server with the request.
	 */
	public void setServiceRequestContext(String serviceRequestContext) {
		serviceRequestContext_ = serviceRequestContext;
	}

	/**
	 * Marks the request as cancelled by the user.
	 */
	public void setInterrupt(boolean interrupt) {
		// The field is volatile, so a cancellation set from one thread is seen by another thread
		// that reads the flag.
		interrupt_ = interrupt;
	}
}
