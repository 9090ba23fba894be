/*
 * Unchecked, so request-building helpers throw it without declaring it. The no-argument form
 * carries no message and marks a rejected command or value.
 */
package com.ibm.etill.framework.clientapi;

/**
 * Thrown by the payment server client when a request cannot be built or a response cannot be
 * understood.
 */
public class PaymentServerClientException extends RuntimeException {

	public PaymentServerClientException() {
		super();
	}

	public PaymentServerClientException(String message) {
		super(message);
	}

} // PaymentServerClientException
