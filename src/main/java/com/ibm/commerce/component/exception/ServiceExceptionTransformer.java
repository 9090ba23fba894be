/*
 * Builds a client-facing ServiceException from any ECException in one static call. The new
 * exception reuses the original's ECMessage, class, method and parameters, and keeps the original
 * as its cause. The localized text and the reason code come from the ECMessage, and every
 * parameter becomes a string of symptom data. When the input is already a ServiceException, its
 * correlation identifier, recoverable flag and parameter errors carry over unchanged.
 */
package com.ibm.commerce.component.exception;

import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.ras.ECMessageHelper;
import com.ibm.commerce.ras.ECTrace;

import java.util.Locale;

/**
 * Turns the exception of a component service into the {@link ServiceException} that the service
 * returns to its clients: the message of the thrower, already put in the client's language, its
 * reason code and its parameters as symptom data.
 */
public final class ServiceExceptionTransformer {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	private static final String CLASS_NAME = ServiceExceptionTransformer.class.getName();

	private ServiceExceptionTransformer() {
	}

	/**
	 * @param aException
	 *            the exception of the service
	 * @param aLocale
	 *            the locale of the client, null for the default locale
	 * @return the service exception for the client, caused by the exception given
	 */
	public static ServiceException toServiceException(ECException aException, Locale aLocale) {
		final String strMethodName = "toServiceException(ECException,Locale)";
		final boolean traceEnabled = ECTrace.traceEnabled(52L);
		if (traceEnabled) {
			Object[] params = { aException, aLocale };
			ECTrace.entry(52L, CLASS_NAME, strMethodName, params);
		}

		ECMessage message = aException.getECMessage();
		Object[] parms = aException.getMessageParameters();
		ServiceException se = new ServiceException(message, aException.getClassName(), aException.getMethodName(),
				parms, aException);
		// Copies the original's getMessage result, so a message set on an input ServiceException
		// survives instead of being rebuilt from the ECMessage.
		se.setMessage(aException.getMessage());
		// Without an ECMessage there is nothing to localize: the localized message then falls back
		// to the message, and the reason code stays 0.
		if (message != null) {
			se.setLocalizedMessage(ECMessageHelper.getMessage(message, parms,
					(aLocale == null) ? Locale.getDefault() : aLocale));
			se.setReasonCode(message.getNumber());
		}
		// Example: parameters {42, null} give symptom data {"42", "null"}, because String.valueOf
		// writes null as that text; null parameters leave symptom data null.
		if (parms != null) {
			String[] symptomData = new String[parms.length];
			for (int i = 0; i < parms.length; i++) {
				symptomData[i] = String.valueOf(parms[i]);
			}
			se.setSymptomData(symptomData);
		}
		// Only these three properties are copied over; the reason code and the localized message
		// are always recomputed above rather than taken from the input.
		if (aException instanceof ServiceException) {
			se.setCorrelationIdentifier(((ServiceException) aException).getCorrelationIdentifier());
			se.setRecoverable(((ServiceException) aException).isRecoverable());
			se.setServiceParameterErrors(((ServiceException) aException).getServiceParameterErrors());
		}

		if (traceEnabled) {
			ECTrace.exit(52L, CLASS_NAME, strMethodName, se);
		}
		return se;
	}
}
