/*
 * Defines a base unchecked exception, so methods need not declare it. It carries a message key,
 * its parameters, a resource bundle name, an error code, an optional ready-made text, and the
 * class and method that threw it. Every constructor passes its arguments down to the
 * eight-argument constructor, which only stores them. The text is resolved when read, from the
 * bundle for a given locale with the parameters filled in. A client flag, set separately after
 * construction, marks whether the error came from what the client sent.
 */
package com.ibm.commerce.foundation.common.exception;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * The base of the exceptions for errors of the system: a resource that fails, a bad configuration, an unexpected state.
 * It carries the key of its message, the parameters of the message, the resource bundle that
 * holds the text, and the class and method where it was thrown. It is unchecked: callers need not
 * declare it.
 */
public abstract class AbstractSystemException extends RuntimeException {

	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	private static final long serialVersionUID = 1L;

	private String iMessageKey = null;

	private Object[] iParams = null;

	private String iResourceBundle = null;

	private String iClassName = null;

	private String iMethodName = null;

	/**
	 * A ready-made text here overrides the bundle lookup in getLocalizedMessage.
	 */
	private String iLocalizedMessage = null;

	private String iErrorCode = null;

	/**
	 * Starts false and changes only through setClient; no constructor sets it.
	 */
	private boolean iClient = false;

	public AbstractSystemException() {
		// The String cast makes this call the one-argument String constructor, leaving every field
		// null.
		this((String) null);
	}

	/**
	 * @param astrMessage
	 *            the message or message key
	 */
	public AbstractSystemException(String astrMessage) {
		// The single string is used as the message key; the class, method, parameters, bundle and
		// cause stay null.
		this(astrMessage, null, null);
	}

	/**
	 * @param astrMessage
	 *            the message or message key
	 * @param astrClassName
	 *            the class that throws
	 * @param astrMethodName
	 *            the method that throws
	 */
	public AbstractSystemException(String astrMessage, String astrClassName, String astrMethodName) {
		this(astrMessage, null, astrClassName, astrMethodName);
	}

	/**
	 * @param astrMessage
	 *            the message or message key
	 * @param astrClassName
	 *            the class that throws
	 * @param astrMethodName
	 *            the method that throws
	 * @param aCause
	 *            the exception that caused this one
	 */
	public AbstractSystemException(String astrMessage, String astrClassName, String astrMethodName,
			Throwable aCause) {
		this(astrMessage, null, astrClassName, astrMethodName, aCause);
	}

	/**
	 * @param astrMessageKey
	 *            the message key
	 * @param aParams
	 *            the parameters of the message
	 * @param astrClassName
	 *            the class that throws
	 * @param astrMethodName
	 *            the method that throws
	 */
	public AbstractSystemException(String astrMessageKey, Object[] aParams, String astrClassName,
			String astrMethodName) {
		this(astrMessageKey, aParams, astrClassName, astrMethodName, null);
	}

	/**
	 * @param astrMessageKey
	 *            the message key
	 * @param aParams
	 *            the parameters of the message
	 * @param astrClassName
	 *            the class that throws
	 * @param astrMethodName
	 *            the method that throws
	 * @param aCause
	 *            the exception that caused this one
	 */
	public AbstractSystemException(String astrMessageKey, Object[] aParams, String astrClassName,
			String astrMethodName, Throwable aCause) {
		this(astrMessageKey, aParams, null, astrClassName, astrMethodName, aCause);
	}

	/**
	 * @param astrMessageKey
	 *            the message key
	 * @param aParams
	 *            the parameters of the message
	 * @param aResourceBundle
	 *            the name of the resource bundle that holds the message
	 * @param astrClassName
	 *            the class that throws
	 * @param astrMethodName
	 *            the method that throws
	 * @param aCause
	 *            the exception that caused this one
	 */
	public AbstractSystemException(String astrMessageKey, Object[] aParams, String aResourceBundle,
			String astrClassName, String astrMethodName, Throwable aCause) {
		// Passes null for the ready-made text and the error code. The eight-argument constructor
		// here takes the parameters third and the error code fourth, the reverse of
		// AbstractApplicationException's order.
		this(astrMessageKey, null, aParams, null, aResourceBundle, astrClassName, astrMethodName, aCause);
	}

	/**
	 * @param astrMessageKey
	 *            the message key
	 * @param aLocalizedMsg
	 *            the text of the message when already known, else <code>null</code>
	 * @param aParams
	 *            the parameters of the message
	 * @param aErrorCode
	 *            the error code
	 * @param aResourceBundle
	 *            the name of the resource bundle that holds the message
	 * @param astrClassName
	 *            the class that throws
	 * @param astrMethodName
	 *            the method that throws
	 * @param aCause
	 *            the exception that caused this one
	 */
	public AbstractSystemException(String astrMessageKey, String aLocalizedMsg, Object[] aParams, String aErrorCode,
			String aResourceBundle, String astrClassName, String astrMethodName, Throwable aCause) {
		// The key, not the resolved text, becomes the Throwable detail message; callers see the
		// resolved text because getMessage is overridden below.
		super(astrMessageKey, aCause);
		iMessageKey = astrMessageKey;
		iLocalizedMessage = aLocalizedMsg;
		iErrorCode = aErrorCode;
		iParams = aParams;
		iResourceBundle = aResourceBundle;
		iClassName = astrClassName;
		iMethodName = astrMethodName;
	}

	/**
	 * @return the message key
	 */
	public String getMessageKey() {
		return iMessageKey;
	}

	/**
	 * @return the parameters of the message
	 */
	public Object[] getMessageParams() {
		// Returns the stored array itself, so changes made through it alter the text that is
		// formatted later.
		return iParams;
	}

	/**
	 * @return the name of the resource bundle that holds the message
	 */
	public String getResourceBundle() {
		return iResourceBundle;
	}

	/**
	 * @return the class that threw the exception
	 */
	public String getClassName() {
		return iClassName;
	}

	/**
	 * @return the method that threw the exception
	 */
	public String getMethodName() {
		return iMethodName;
	}

	/**
	 * @return the error code, or <code>null</code>
	 */
	public String getErrorCode() {
		return iErrorCode;
	}

	/**
	 * @param client
	 *            <code>true</code> when the error comes from what the client sent
	 */
	public void setClient(boolean client) {
		// Only this flag is mutable after construction; the other fields are fixed by the
		// constructor.
		iClient = client;
	}

	/**
	 * @return <code>true</code> when the error comes from what the client sent
	 */
	public boolean isClient() {
		return iClient;
	}

	/**
	 * The text of the message: the text given when the exception was made, else the text of the
	 * message key read from the resource bundle with the parameters put in, else the key.
	 */
	public String getLocalizedMessage() {
		return getLocalizedMessage(Locale.getDefault());
	}

	/**
	 * @param locale
	 *            the locale of the text
	 * @return the text of the message in that locale
	 */
	public String getLocalizedMessage(Locale locale) {
		// A ready-made text wins over the key, but a text that is only whitespace counts as
		// absent.
		if (iLocalizedMessage != null && iLocalizedMessage.trim().length() > 0) {
			return iLocalizedMessage;
		}
		String pattern = iMessageKey;
		if (iResourceBundle != null && iMessageKey != null) {
			try {
				// A missing bundle and a missing key both raise MissingResourceException, and both
				// fall back to the key itself as the pattern.
				pattern = ResourceBundle.getBundle(iResourceBundle, locale).getString(iMessageKey);
			} catch (MissingResourceException e) {
				pattern = iMessageKey;
			}
		}
		// Parameters are filled in only when there is at least one; for example, "Timeout after
		// {0} ms" with {500} gives "Timeout after 500 ms".
		if (pattern != null && iParams != null && iParams.length > 0) {
			pattern = MessageFormat.format(pattern, iParams);
		}
		return pattern;
	}

	public String getMessage() {
		// Makes logs and stack traces show the text resolved in the default locale instead of the
		// raw key.
		return getLocalizedMessage();
	}
}
