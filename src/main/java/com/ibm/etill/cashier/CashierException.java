/*
 * A checked exception with a message and, in its second form, the cause behind it, such as the
 * SQLException QueryableConnection wraps.
 */
package com.ibm.etill.cashier;

/**
 * Thrown by the Cashier when a payment request cannot be made: the configuration of the payment
 * server is missing, or the payment server refused the user.
 */
public class CashierException extends Exception {

	public CashierException(String message) {
		super(message);
	}

	public CashierException(String message, Throwable cause) {
		super(message, cause);
	}

} // CashierException
