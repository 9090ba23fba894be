/*
 * An unchecked framework exception that adds nothing to ETillRuntimeException; its constructors
 * pass on the message and an optional secondary code, so the primary code always stays 0.
 */
package com.ibm.etill.framework.log;

/**
 * Thrown by the framework on a condition that must not occur (an invalid argument, an entry that
 * is already present, ...).
 */
public class ETillFrameworkException extends ETillRuntimeException {

	public ETillFrameworkException() {
		super();
	}

	public ETillFrameworkException(String message) {
		super(message);
	}

	public ETillFrameworkException(String message, int secondaryErrorCode) {
		super(message, secondaryErrorCode);
	}

} // ETillFrameworkException
