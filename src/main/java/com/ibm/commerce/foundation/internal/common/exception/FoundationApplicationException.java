/*
 * Builds application exceptions for the foundation, mostly by passing values through to
 * AbstractApplicationException. Constructors that take message parameters but no bundle fill in
 * FOUNDATION_RESOURCE_BUNDLE; those given a bundle pass it on as given. One constructor starts
 * from a list of application errors, and one copies key, parameters, bundle, class, method and
 * errors from a wrapped application exception. The static helpers exist because those values must
 * be worked out inside the super call, which has to be the first statement.
 */
package com.ibm.commerce.foundation.internal.common.exception;

import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;

import java.util.List;

/**
 * The application exception of the foundation: thrown for an error that the request made, with
 * its message key and parameters or with the list of errors found.
 */
public class FoundationApplicationException extends AbstractApplicationException {

	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	private static final long serialVersionUID = 1L;

	/** The foundation's messages (its CWXFR texts), of an exception made without a resource bundle. */
	private static final String FOUNDATION_RESOURCE_BUNDLE = "com.ibm.commerce.foundation.logging.properties.WcFoundationMessages"; //$NON-NLS-1$

	/**
	 * @param astrMessageKey
	 *            the message key
	 */
	public FoundationApplicationException(String astrMessageKey) {
		// Only the key reaches the superclass here; unlike the constructors that take parameters,
		// no foundation bundle name is filled in.
		super(astrMessageKey);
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
	public FoundationApplicationException(String astrMessageKey, Object[] aParams,
			String astrClassName, String astrMethodName) {
		// Fills in the foundation bundle and a null cause, so the key is looked up in the
		// foundation's messages.
		super(astrMessageKey, aParams, FOUNDATION_RESOURCE_BUNDLE, astrClassName, astrMethodName, null);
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
	public FoundationApplicationException(String astrMessageKey, Object[] aParams,
			String astrClassName, String astrMethodName, Throwable aCause) {
		super(astrMessageKey, aParams, FOUNDATION_RESOURCE_BUNDLE, astrClassName, astrMethodName, aCause);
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
	public FoundationApplicationException(String astrMessageKey, Object[] aParams,
			String aResourceBundle, String astrClassName, String astrMethodName, Throwable aCause) {
		// The bundle is passed as given; a null here stays null and is not replaced by the
		// foundation bundle.
		super(astrMessageKey, aParams, aResourceBundle, astrClassName, astrMethodName, aCause);
	}

	/**
	 * @param astrMessageKey
	 *            the message key
	 * @param aLocalizedMsg
	 *            the text of the message when already known, else <code>null</code>
	 * @param aErrorCode
	 *            the error code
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
	public FoundationApplicationException(String astrMessageKey, String aLocalizedMsg,
			String aErrorCode, Object[] aParams, String aResourceBundle, String astrClassName,
			String astrMethodName, Throwable aCause) {
		// All eight values pass through unchanged; this is the overload the wrapping constructor
		// below calls.
		super(astrMessageKey, aLocalizedMsg, aErrorCode, aParams, aResourceBundle, astrClassName,
				astrMethodName, aCause);
	}

	/**
	 * @param astrMessage
	 *            the message
	 * @param astrClassName
	 *            the class that throws
	 * @param astrMethodName
	 *            the method that throws
	 * @param aCause
	 *            the exception that caused this one
	 */
	public FoundationApplicationException(String astrMessage, String astrClassName,
			String astrMethodName, Throwable aCause) {
		// The first argument is the message text itself, not a key, and no bundle or parameters
		// are passed.
		super(astrMessage, astrClassName, astrMethodName, aCause);
	}

	/**
	 * @param aErrors
	 *            the {@link com.ibm.commerce.foundation.common.exception.ApplicationError}s found
	 * @param astrClassName
	 *            the class that throws
	 * @param astrMethodName
	 *            the method that throws
	 * @param aCause
	 *            the exception that caused this one, may be <code>null</code>
	 */
	public FoundationApplicationException(List aErrors, String astrClassName,
			String astrMethodName, Throwable aCause) {
		// The cast picks the superclass constructor that takes a String message, here none; the
		// exception's content comes from the error list added next.
		super((String) null, astrClassName, astrMethodName, aCause);
		// Errors can only be added once the superclass is built, so this has to follow the super
		// call.
		addApplicationError(aErrors);
	}

	/**
	 * Wraps another exception. When it is an application exception, its message key, parameters,
	 * resource bundle, class, method and errors are taken over.
	 * 
	 * @param aCause
	 *            the exception that caused this one
	 */
	public FoundationApplicationException(Throwable aCause) {
		// For an application exception cause, its key, parameters, bundle, class and method are
		// carried over and the localized text is null; for any other cause those are null and the
		// cause's getMessage() becomes the text. Example: wrapping an IOException with message
		// "disk full" gives key null, text "disk full" and no bundle. The error code is null
		// either way, and the cast picks the eight-argument overload.
		super(messageKeyOf(aCause), aCause instanceof AbstractApplicationException ? null : aCause
				.getMessage(), (String) null, paramsOf(aCause), bundleOf(aCause), classNameOf(aCause),
				methodNameOf(aCause), aCause);
		if (aCause instanceof AbstractApplicationException) {
			// The wrapped exception's errors are copied after construction, so the new exception
			// reports the same errors.
			addApplicationError(((AbstractApplicationException) aCause).getApplicationErrors());
		}
	}

	/**
	 * Each of these helpers returns the matching value of an AbstractApplicationException cause,
	 * and null for any other throwable or for null.
	 */
	private static String messageKeyOf(Throwable aCause) {
		return aCause instanceof AbstractApplicationException ? ((AbstractApplicationException) aCause)
				.getMessageKey()
				: null;
	}

	private static Object[] paramsOf(Throwable aCause) {
		return aCause instanceof AbstractApplicationException ? ((AbstractApplicationException) aCause)
				.getMessageParams()
				: null;
	}

	private static String bundleOf(Throwable aCause) {
		return aCause instanceof AbstractApplicationException ? ((AbstractApplicationException) aCause)
				.getResourceBundle()
				: null;
	}

	private static String classNameOf(Throwable aCause) {
		return aCause instanceof AbstractApplicationException ? ((AbstractApplicationException) aCause)
				.getClassName()
				: null;
	}

	private static String methodNameOf(Throwable aCause) {
		return aCause instanceof AbstractApplicationException ? ((AbstractApplicationException) aCause)
				.getMethodName()
				: null;
	}
}
