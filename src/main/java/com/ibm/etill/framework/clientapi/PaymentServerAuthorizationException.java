/*
 * Checked exception: issueCommand declares it and passes the response's reason phrase as its
 * message.
 */
package com.ibm.etill.framework.clientapi;

/**
 * Thrown by the payment server client when the payment server refuses the user's credentials
 * (HTTP status 401).
 */
public class PaymentServerAuthorizationException extends Exception {

	public PaymentServerAuthorizationException(String message) {
		super(message);
	}

} // PaymentServerAuthorizationException
