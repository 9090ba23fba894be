package com.ibm.etill.cashier;

/**
 * Thrown by the Cashier when a cashier profile cannot be found, read or used.
 */
public class ProfileException extends Exception {

	public ProfileException(String message) {
		super(message);
	}

} // ProfileException
