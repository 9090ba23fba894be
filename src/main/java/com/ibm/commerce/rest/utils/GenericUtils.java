/*
 * Holds static helpers that turn a failed business object document request into the map an error
 * response is built from. Each client error of the exception becomes one ordered map of key, code
 * and localized message. An exception with no client errors still yields one entry with only its
 * message, so the errors list is never empty.
 */
package com.ibm.commerce.rest.utils;

import com.ibm.commerce.foundation.client.facade.bod.AbstractBusinessObjectDocumentException;
import com.ibm.commerce.foundation.common.exception.ApplicationError;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

/**
 * Generic helpers of the REST services.
 */
public final class GenericUtils {

	static String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	private static final String CLASSNAME = GenericUtils.class.getName();

	private static final Logger LOGGER = LoggingHelper.getLogger(GenericUtils.class);

	/**
	 * Key of the list of errors of a response.
	 */
	public static final String ERRORS = "errors"; //$NON-NLS-1$

	/**
	 * Keys of each error map; LoginIdentityHandler writes the same literal keys.
	 */
	public static final String ERROR_KEY = "errorKey"; //$NON-NLS-1$

	public static final String ERROR_CODE = "errorCode"; //$NON-NLS-1$

	public static final String ERROR_MESSAGE = "errorMessage"; //$NON-NLS-1$

	private GenericUtils() {
	}

	/**
	 * Builds the data of the error response of a failed request on a noun: the client errors of
	 * the exception, each with its key, code and localized message, or, when the exception holds
	 * none, its message.
	 *
	 * @param noun
	 *            the noun of the request
	 * @param exception
	 *            the exception of the business object document
	 * @return the data of the response, the list of errors under {@link #ERRORS}
	 */
	public static Map<String, Object> extractErrorFromBODException(String noun,
			AbstractBusinessObjectDocumentException exception) {
		final String METHODNAME = "extractErrorFromBODException(String, AbstractBusinessObjectDocumentException)"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { noun, exception });
		}
		List<Map<String, Object>> errors = new ArrayList<Map<String, Object>>();
		// A raw list; each element is cast to ApplicationError.
		List clientErrors = exception.getClientErrors();
		if (clientErrors != null) {
			for (Iterator it = clientErrors.iterator(); it.hasNext();) {
				// An element of any other type throws ClassCastException out of the method.
				ApplicationError clientError = (ApplicationError) it.next();
				Map<String, Object> error = new LinkedHashMap<String, Object>();
				error.put(ERROR_KEY, clientError.getErrorKey());
				error.put(ERROR_CODE, clientError.getErrorCode());
				error.put(ERROR_MESSAGE, clientError.getLocalizedMessage());
				errors.add(error);
			}
		}
		// Reached when the client error list is null or empty. The fallback entry has only
		// errorMessage, which is null if the exception has no message.
		if (errors.isEmpty()) {
			Map<String, Object> error = new LinkedHashMap<String, Object>();
			error.put(ERROR_MESSAGE, exception.getMessage());
			errors.add(error);
		}
		// The outer map holds only the errors key, so its unordered HashMap does not affect the
		// output order.
		Map<String, Object> result = new HashMap<String, Object>();
		result.put(ERRORS, errors);
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, result);
		}
		return result;
	}
}
