/*
 * Checked exception for a remote call that answered with an unexpected HTTP status. The message
 * describes the failure, and the status code is kept alongside it so that callers can branch on
 * it, for example treating 404 differently from 500.
 */
package com.ibm.commerce.foundation.internal.client.contextservice;

/**
 * Thrown when a call to a remote service does not answer with the HTTP status code that was
 * expected: carries the status code it answered with.
 */
public class RemoteCallException extends Exception {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	private static final long serialVersionUID = 1L;

	/**
	 * The HTTP status code the remote service answered with.
	 */
	private final int iResponseCode;

	/**
	 * @param astrMessage
	 *            the message
	 * @param aiResponseCode
	 *            the HTTP status code the remote service answered with
	 */
	public RemoteCallException(String astrMessage, int aiResponseCode) {
		super(astrMessage);
		iResponseCode = aiResponseCode;
	}

	/**
	 * @return the HTTP status code the remote service answered with
	 */
	public int getResponseCode() {
		return iResponseCode;
	}
}
