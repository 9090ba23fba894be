/*
 * One request error is held as final fields, set only through the static builders. The short
 * builder fixes level SEVERE and status 400 with no description link; the full builder takes every
 * field. The invalid parameter builder formats a fixed message from a name and a value. The code,
 * key, message and level have getters; the link, status, cause and parameters are only shown by
 * toString.
 */
package com.ibm.commerce.foundation.rest.resourcehandler;

import java.text.MessageFormat;
import java.util.Arrays;
import java.util.logging.Level;

import javax.ws.rs.core.Response;

/**
 * One error of a REST request: its code, key and message, where it is described, how severe it
 * is, the HTTP status it answers with, its cause and the parameters of its message.
 */
public class RestError {

	/**
	 * Copyright.
	 */
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	/**
	 * The key of the error for a parameter with an invalid value.
	 */
	private static final String ERR_INVALID_PARAMETER_VALUE = "_ERR_INVALID_PARAMETER_VALUE"; //$NON-NLS-1$

	/**
	 * The message of the error for a parameter with an invalid value.
	 */
	private static final String MSG_INVALID_PARAMETER_VALUE = "The parameter {0} has the invalid value {1}."; //$NON-NLS-1$

	private final String iErrorCode;

	private final String iErrorKey;

	private final String iErrorMessage;

	private final String iErrorHref;

	private final Level iErrorLevel;

	private final Response.Status iStatus;

	private final Throwable iCause;

	/**
	 * The array is stored as given, not copied, so a caller that changes it later changes what
	 * toString shows.
	 */
	private final Object[] iParameters;

	/**
	 * Private, so instances come only from the builders; no argument is checked, and any of them
	 * may be null.
	 */
	private RestError(String astrErrorCode, String astrErrorKey, String astrErrorMessage, String astrErrorHref,
			Level aErrorLevel, Response.Status aStatus, Throwable aCause, Object[] aParameters) {
		iErrorCode = astrErrorCode;
		iErrorKey = astrErrorKey;
		iErrorMessage = astrErrorMessage;
		iErrorHref = astrErrorHref;
		iErrorLevel = aErrorLevel;
		iStatus = aStatus;
		iCause = aCause;
		iParameters = aParameters;
	}

	/**
	 * Builds an error of a bad request.
	 * 
	 * @param astrErrorCode
	 *            the error code
	 * @param astrErrorKey
	 *            the message key
	 * @param astrErrorMessage
	 *            the message
	 * @param aCause
	 *            the cause
	 * @param aParameters
	 *            the parameters of the message
	 * @return the error
	 */
	public static RestError buildRestError(String astrErrorCode, String astrErrorKey, String astrErrorMessage,
			Throwable aCause, Object[] aParameters) {
		// There is no description link; the level SEVERE and status BAD_REQUEST are fixed,
		// whatever the cause.
		return new RestError(astrErrorCode, astrErrorKey, astrErrorMessage, null, Level.SEVERE,
				Response.Status.BAD_REQUEST, aCause, aParameters);
	}

	/**
	 * Builds an error.
	 * 
	 * @param astrErrorCode
	 *            the error code
	 * @param astrErrorKey
	 *            the message key
	 * @param astrErrorMessage
	 *            the message
	 * @param astrErrorHref
	 *            where the error is described
	 * @param aErrorLevel
	 *            how severe it is
	 * @param aStatus
	 *            the HTTP status the request answers with
	 * @param aCause
	 *            the cause
	 * @param aParameters
	 *            the parameters of the message
	 * @return the error
	 */
	public static RestError buildRestError(String astrErrorCode, String astrErrorKey, String astrErrorMessage,
			String astrErrorHref, Level aErrorLevel, Response.Status aStatus, Throwable aCause, Object[] aParameters) {
		return new RestError(astrErrorCode, astrErrorKey, astrErrorMessage, astrErrorHref, aErrorLevel, aStatus,
				aCause, aParameters);
	}

	/**
	 * Builds the error of a parameter with an invalid value.
	 * 
	 * @param astrParameterName
	 *            the parameter
	 * @param astrValue
	 *            its value
	 * @return the error
	 */
	public static RestError buildInvalidParameterValueError(String astrParameterName, String astrValue) {
		// The same array supplies the message arguments and the stored parameters.
		Object[] parameters = new Object[] { astrParameterName, astrValue };
		// The code and key are the same constant. For example, name storeId and value abc give the
		// message "The parameter storeId has the invalid value abc.", and a null value is printed
		// as null.
		return buildRestError(ERR_INVALID_PARAMETER_VALUE, ERR_INVALID_PARAMETER_VALUE, MessageFormat.format(
				MSG_INVALID_PARAMETER_VALUE, parameters), null, parameters);
	}

	public String getErrorCode() {
		return iErrorCode;
	}

	public String getErrorKey() {
		return iErrorKey;
	}

	public String getErrorMessage() {
		return iErrorMessage;
	}

	public Level getErrorLevel() {
		return iErrorLevel;
	}

	/**
	 * @return the code, key, message, status and parameters of the error
	 */
	public String toString() {
		// Every field is printed, null ones as null; the parameters go through Arrays.asList, so
		// their elements are shown instead of the array's identity.
		StringBuffer sb = new StringBuffer();
		sb.append("errorCode=").append(iErrorCode); //$NON-NLS-1$
		sb.append(" errorKey=").append(iErrorKey); //$NON-NLS-1$
		sb.append(" errorMessage=").append(iErrorMessage); //$NON-NLS-1$
		sb.append(" errorHref=").append(iErrorHref); //$NON-NLS-1$
		sb.append(" errorLevel=").append(iErrorLevel); //$NON-NLS-1$
		sb.append(" status=").append(iStatus); //$NON-NLS-1$
		sb.append(" cause=").append(iCause); //$NON-NLS-1$
		sb.append(" parameters=").append(iParameters == null ? null : Arrays.asList(iParameters)); //$NON-NLS-1$
		return sb.toString();
	}
}
