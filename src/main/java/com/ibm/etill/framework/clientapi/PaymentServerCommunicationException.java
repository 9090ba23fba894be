/*
 * Checked exception with two forms: one whose message is only the HTTP status code, and one that
 * wraps the I/O failure as its cause so its stack trace is kept.
 */
package com.ibm.etill.framework.clientapi;

import java.io.IOException;

/**
 * Thrown by the payment server client when the payment server cannot be reached or answers with
 * an HTTP status other than success.
 */
public class PaymentServerCommunicationException extends Exception {

	/**
	 * @param statusCode the HTTP status code the payment server answered with
	 */
	public PaymentServerCommunicationException(String statusCode) {
		super(statusCode);
	}

	/**
	 * @param cause the I/O failure on the connection to the payment server
	 */
	public PaymentServerCommunicationException(IOException cause) {
		super(cause);
	}

} // PaymentServerCommunicationException
