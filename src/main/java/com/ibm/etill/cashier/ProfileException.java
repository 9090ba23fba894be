/*
 * Extends CashierException, so a catch of CashierException also catches profile failures; it adds
 * only its constructors.
 */
package com.ibm.etill.cashier;

/**
 * Thrown by the Cashier when a cashier profile cannot be found, read or used (a CashierException
 * of the profile).
 */
public class ProfileException extends CashierException {

	public ProfileException(String message) {
		super(message);
	}

	public ProfileException(String message, Throwable cause) {
		super(message, cause);
	}

} // ProfileException
