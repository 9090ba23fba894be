package com.ibm.commerce.foundation.internal.client.util;

import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;

import java.util.logging.Logger;

/**
 * Converts the exceptions of the REST calls of the REST actions to ECExceptions.
 */
public class RESTExceptionHandler {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	private static final String CLASSNAME = RESTExceptionHandler.class.getName();

	private static final Logger LOGGER = LoggingHelper.getLogger(RESTExceptionHandler.class);

	private RESTExceptionHandler() {
	}

	/**
	 * Converts the exception of a REST call to an ECException: the error key of the response
	 * names the ECMessage of the exception; without one, a general error carries the error message
	 * of the response.
	 *
	 * @param t
	 *            the exception, a RESTInvokeException
	 * @return the ECException, or null if the exception is not a RESTInvokeException
	 */
	public static ECException convertToECException(Throwable t) {
		final String METHODNAME = "convertToECException(Throwable)"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, t);
		}
		ECException result = com.ibm.commerce.component.rest.helper.RESTExceptionHandler.convertRawExceptionToECException(t);
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, result);
		}
		return result;
	}
}
