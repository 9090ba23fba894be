/*
 * Signals that a consumer or subscription condition could not evaluate or process an event because
 * of its data; it adds no state of its own to FoundationApplicationException.
 */
package com.ibm.commerce.foundation.internal.common.event.exception;

import com.ibm.commerce.foundation.internal.common.exception.FoundationApplicationException;

/**
 * Thrown when a consumer of the common event infrastructure cannot evaluate or process an event
 * because of the event's data.
 */
public class CommonEventApplicationException extends FoundationApplicationException {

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
	 */
	public CommonEventApplicationException(String astrMessageKey, Object[] aParams, String astrClassName,
			String astrMethodName) {
		// Goes to the four-argument parent constructor, which fills in the foundation resource
		// bundle and a null cause.
		super(astrMessageKey, aParams, astrClassName, astrMethodName);
	}
}
