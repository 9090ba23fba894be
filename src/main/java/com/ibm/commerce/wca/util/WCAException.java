/*
 * Unchecked exception that carries an integer error code alongside its message.
 */
package com.ibm.commerce.wca.util;

/**
 * A failure of the analyzer's configuration or load work, with the error code it ends with
 * (a database connection that cannot be made is error -1). Unchecked: the load queries throw it
 * from executeSQL, which declares nothing.
 */
public class WCAException extends RuntimeException {
	private int _errorCode;

	public WCAException(int errorCode) {
		super("WCA error " + errorCode);
		_errorCode = errorCode;
	}

	public WCAException(int errorCode, String message) {
		super(message);
		_errorCode = errorCode;
	}

	public WCAException(String message) {
		// A message given without a code always gets the code -1.
		this(-1, message);
	}

	public int getErrorCode() {
		return _errorCode;
	}
}
