/*
 * Signals a system-side failure in the event infrastructure; its only constructor takes a cause
 * together with the key, parameters, class and method, and it adds no state to
 * FoundationSystemException.
 */
package com.ibm.commerce.foundation.internal.common.event.exception;

import com.ibm.commerce.foundation.internal.common.exception.FoundationSystemException;

/**
 * Thrown when the common event infrastructure fails because of the system: a service or resource
 * that an event needs cannot be started or used.
 */
public class CommonEventSystemException extends FoundationSystemException {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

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
	 * @param aCause
	 *            the exception that caused this one
	 */
	public CommonEventSystemException(String astrMessageKey, Object[] aParams, String astrClassName,
			String astrMethodName, Throwable aCause) {
		// All five values go unchanged to FoundationSystemException, which passes them on to
		// AbstractSystemException without a resource bundle name.
		super(astrMessageKey, aParams, astrClassName, astrMethodName, aCause);
	}
}
