/*
 * Holds one error found while a request was validated or processed: a type, a message key, message
 * parameters, a bundle name, and optionally a ready-made text and an error code.
 * AbstractApplicationException keeps a list of these objects. The text is resolved only when asked
 * for, from the bundle in the given locale with the parameters filled in, and toString returns
 * that text.
 */
package com.ibm.commerce.foundation.common.exception;

import java.io.Serializable;
import java.text.MessageFormat;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * One error found while a request was validated or processed: its type, the message key, the
 * parameters of the message and the resource bundle that holds the message text.
 */
public class ApplicationError implements Serializable {

	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	private static final long serialVersionUID = 1L;

	/**
	 * The value is whatever the creator passes; AbstractApplicationException uses 0 for the entry
	 * it seeds from its own key.
	 */
	private short iErrorType;

	private String iErrorKey;

	private Object[] iErrorParameters;

	private String iResourceBundle;

	private String iLocalizedMessage;

	private String iErrorCode;

	/**
	 * @param errorType
	 *            the type of the error
	 * @param errorKey
	 *            the key of the message in the resource bundle
	 * @param errorParameters
	 *            the parameters of the message, may be <code>null</code>
	 * @param resourceBundle
	 *            the name of the resource bundle that holds the message
	 */
	public ApplicationError(short errorType, String errorKey, Object[] errorParameters,
			String resourceBundle) {
		// This constructor leaves the ready-made text and the error code null, so the text always
		// comes from the bundle or the key.
		iErrorType = errorType;
		iErrorKey = errorKey;
		iErrorParameters = errorParameters;
		iResourceBundle = resourceBundle;
	}

	/**
	 * @param errorType
	 *            the type of the error
	 * @param errorKey
	 *            the key of the message in the resource bundle
	 * @param localizedMessage
	 *            the text of the message when already known, else <code>null</code>
	 * @param errorParameters
	 *            the parameters of the message, may be <code>null</code>
	 * @param resourceBundle
	 *            the name of the resource bundle that holds the message
	 * @param errorCode
	 *            the error code, may be <code>null</code>
	 */
	public ApplicationError(short errorType, String errorKey, String localizedMessage,
			Object[] errorParameters, String resourceBundle, String errorCode) {
		// Chains to the four-argument constructor first, then sets the two extra fields.
		this(errorType, errorKey, errorParameters, resourceBundle);
		iLocalizedMessage = localizedMessage;
		iErrorCode = errorCode;
	}

	/**
	 * @return the type of the error
	 */
	public short getErrorType() {
		return iErrorType;
	}

	/**
	 * @return the key of the message
	 */
	public String getErrorKey() {
		return iErrorKey;
	}


	/**
	 * @return the parameters of the message
	 */
	public Object[] getErrorParameters() {
		// Returns the stored array itself, not a copy.
		return iErrorParameters;
	}


	/**
	 * @return the error code, or <code>null</code>
	 */
	public String getErrorCode() {
		return iErrorCode;
	}

	/**
	 * @return the name of the resource bundle that holds the message
	 */
	public String getResourceBundle() {
		return iResourceBundle;
	}



	/**
	 * @return the message text in the default locale
	 */
	public String getLocalizedMessage() {
		return getLocalizedMessage(Locale.getDefault());
	}

	/**
	 * The text of the message key read from the resource bundle in the given locale, with the
	 * parameters put in. Without a bundle, or when the bundle has no such key, the key itself. A text
	 * given when the error was made comes first.
	 * 
	 * @param locale
	 *            the locale of the text
	 * @return the message text
	 */
	public String getLocalizedMessage(Locale locale) {
		// A ready-made text that is not only whitespace is returned as is; the locale and the
		// parameters are ignored in that case.
		if (iLocalizedMessage != null && iLocalizedMessage.trim().length() > 0) {
			return iLocalizedMessage;
		}
		String pattern = iErrorKey;
		if (iResourceBundle != null && iErrorKey != null) {
			try {
				// A missing bundle and a missing key both raise MissingResourceException, and both
				// fall back to the key itself.
				pattern = ResourceBundle.getBundle(iResourceBundle, locale).getString(iErrorKey);
			} catch (MissingResourceException e) {
				pattern = iErrorKey;
			}
		}
		// For example, the pattern "Field {0} is required" with parameters {"email"} gives "Field
		// email is required". A null pattern, with no key and no text, comes back as null.
		if (pattern != null && iErrorParameters != null && iErrorParameters.length > 0) {
			pattern = MessageFormat.format(pattern, iErrorParameters);
		}
		return pattern;
	}

	public String toString() {
		// Returns the resolved text in the default locale, which can be null when neither a key
		// nor a text was given.
		return getLocalizedMessage();
	}
}
