/*
 * An unchecked initialization failure that always carries a message and a secondary error code;
 * its primary code stays 0.
 */
package com.ibm.etill.framework.log;

/**
 * Thrown when the framework or a cassette cannot be initialized (cassette not loadable, JDBC
 * driver or connection missing, key not readable, ...).
 */
public class ETillInitException extends ETillRuntimeException {

	public ETillInitException(String message, int secondaryErrorCode) {
		super(message, secondaryErrorCode);
	}

} // ETillInitException
