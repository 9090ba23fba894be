/*
 * Gives errors found on the client side their own type while keeping the four values of an
 * application error, so they can go into the client error list of a business object document
 * exception.
 */
package com.ibm.commerce.foundation.client.facade.bod;

import com.ibm.commerce.foundation.common.exception.ApplicationError;

/**
 * An error that the client finds before or after calling a service, for example a missing or an
 * invalid parameter: its severity, message key, message parameters and resource bundle.
 */
public class ClientError extends ApplicationError {

	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	private static final long serialVersionUID = 1L;

	/**
	 * @param errorType
	 *            the severity of the error
	 * @param errorKey
	 *            the key of the message in the resource bundle
	 * @param errorParameters
	 *            the parameters of the message, may be <code>null</code>
	 * @param resourceBundle
	 *            the name of the resource bundle that holds the message
	 */
	public ClientError(short errorType, String errorKey, Object[] errorParameters, String resourceBundle) {
		// All four values are passed to ApplicationError unchanged; this class adds no state of
		// its own.
		super(errorType, errorKey, errorParameters, resourceBundle);
	}
}
