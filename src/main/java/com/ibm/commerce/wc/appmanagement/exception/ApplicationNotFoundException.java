/*
 * A WCAppManagementException subtype that callers can catch separately when a named application is
 * absent.
 */
package com.ibm.commerce.wc.appmanagement.exception;

/**
 * Thrown when the application to update is not installed.
 */
public class ApplicationNotFoundException extends WCAppManagementException {

	/**
	 * @param message what went wrong, with the name of the application
	 */
	public ApplicationNotFoundException(String message) {
		super(message);
	}
}
