/*
 * Checked base exception of the application management code; subtypes narrow the reason, and the
 * cause constructor keeps the underlying failure, such as an IOException.
 */
package com.ibm.commerce.wc.appmanagement.exception;

/**
 * Thrown when the application management cannot do what was asked of it, for example update the
 * files of the installed enterprise application.
 */
public class WCAppManagementException extends Exception {

	public WCAppManagementException() {
		super();
	}

	/**
	 * @param message what went wrong
	 */
	public WCAppManagementException(String message) {
		super(message);
	}

	/**
	 * @param message what went wrong
	 * @param cause the exception that made the application management fail
	 */
	public WCAppManagementException(String message, Throwable cause) {
		super(message, cause);
	}
}
