/*
 * Single-method contract for the transport behind telesales requests. send takes the handler's
 * service context and request object and returns the server's answer, both as untyped Objects that
 * the handler must interpret.
 */
package com.ibm.commerce.telesales.core;

import com.ibm.commerce.telesales.model.ServiceContext;

/**
 * A communication service: sends the request built by a request handler to the server and
 * returns the response. A failure of the service is thrown as a
 * <code>TelesalesServicesException</code>.
 */
public interface ITelesalesCommService {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006"; //$NON-NLS-1$

	/**
	 * Sends <code>message</code> in the given service context and returns the response. A failure of the service is thrown as a
 * <code>TelesalesServicesException</code>.
	 */
	public Object send(ServiceContext serviceContext, Object message);
}
