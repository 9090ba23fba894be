/*
 * Builds system exceptions for the foundation by passing a key, optional message parameters,
 * class, method and optional cause to AbstractSystemException. Unlike
 * FoundationApplicationException, none of these constructors names a resource bundle. The last
 * constructor lets a caller with a single parameter skip building the array.
 */
package com.ibm.commerce.foundation.internal.common.exception;

import com.ibm.commerce.foundation.common.exception.AbstractSystemException;

/**
 * The system exception of the foundation: thrown when a resource, the configuration or the
 * runtime fails, with its message key and parameters.
 */
public class FoundationSystemException extends AbstractSystemException {

	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	private static final long serialVersionUID = 1L;

	/**
	 * @param astrMessageKey
	 *            the message key
	 * @param astrClassName
	 *            the class that throws
	 * @param astrMethodName
	 *            the method that throws
	 */
	public FoundationSystemException(String astrMessageKey, String astrClassName,
			String astrMethodName) {
		// No parameters and no cause; the key, class and method go straight through.
		super(astrMessageKey, astrClassName, astrMethodName);
	}

	/**
	 * @param astrMessageKey
	 *            the message key
	 * @param astrClassName
	 *            the class that throws
	 * @param astrMethodName
	 *            the method that throws
	 * @param aCause
	 *            the exception that caused this one
	 */
	public FoundationSystemException(String astrMessageKey, String astrClassName,
			String astrMethodName, Throwable aCause) {
		super(astrMessageKey, astrClassName, astrMethodName, aCause);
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
	public FoundationSystemException(String astrMessageKey, Object[] aParams,
			String astrClassName, String astrMethodName) {
		// Parameters without a cause; the superclass gets the four values unchanged.
		super(astrMessageKey, aParams, astrClassName, astrMethodName);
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
	public FoundationSystemException(String astrMessageKey, Object[] aParams,
			String astrClassName, String astrMethodName, Throwable aCause) {
		super(astrMessageKey, aParams, astrClassName, astrMethodName, aCause);
	}

	/**
	 * @param astrMessageKey
	 *            the message key
	 * @param aParam
	 *            the one parameter of the message
	 * @param astrClassName
	 *            the class that throws
	 * @param astrMethodName
	 *            the method that throws
	 * @param aCause
	 *            the exception that caused this one
	 */
	public FoundationSystemException(String astrMessageKey, Object aParam,
			String astrClassName, String astrMethodName, Throwable aCause) {
		// Wraps one value in a one-element array, so the String "ORDER" becomes {"ORDER"}.
		// Overload resolution sends an Object[] argument, and a bare null, to the array
		// constructor instead, because Object[] is the more specific type; a null therefore
		// arrives there as a null array, not as {null}.
		super(astrMessageKey, new Object[] { aParam }, astrClassName, astrMethodName, aCause);
	}
}
