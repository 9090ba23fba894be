/*
 * Signals an error in the program itself by passing a message key, its parameters and the throwing
 * class and method to FoundationSystemException. The second constructor also chains the cause.
 */
package com.ibm.commerce.foundation.common.exception;

import com.ibm.commerce.foundation.internal.common.exception.FoundationSystemException;

/**
 * Thrown when the program itself is in error: a required argument that is missing, a class named
 * by the code or the configuration that cannot be loaded or made. It carries the message key and
 * the parameters of the message.
 */
public class ProgrammingErrorException extends FoundationSystemException {

	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	/**
	 * Serialization version of this class; change it only when its serialized form changes
	 * incompatibly.
	 */
	private static final long serialVersionUID = 1L;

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
	public ProgrammingErrorException(String astrMessageKey, Object[] aParams,
			String astrClassName, String astrMethodName) {
		// The values are handed to the superclass as they are, and no extra state is kept here.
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
	public ProgrammingErrorException(String astrMessageKey, Object[] aParams,
			String astrClassName, String astrMethodName, Throwable aCause) {
		// Identical to the four-argument form except that aCause is chained, so a failed class
		// load or instantiation can be traced back to its origin.
		super(astrMessageKey, aParams, astrClassName, astrMethodName, aCause);
	}
}
