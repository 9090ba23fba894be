/*
 * A RuntimeException that carries two integer error codes, both 0 unless a constructor sets them.
 * Only the three-argument constructor sets the primary code, so a primary code of 0 means none was
 * given. There are no setters, so the codes are fixed once built, except that subclasses can still
 * write the protected fields.
 */
package com.ibm.etill.framework.log;

/**
 * Base of the framework's unchecked exceptions. It carries a primary and a secondary error code
 * next to its text; callers that report a failure (for example the password change of the
 * configurator) return the primary code, and a cassette failure passes on the secondary one.
 */
public class ETillRuntimeException extends RuntimeException {

	protected int primaryErrorCode = 0;
	protected int secondaryErrorCode = 0;

	public ETillRuntimeException() {
		super();
	}

	public ETillRuntimeException(String message) {
		super(message);
	}

	public ETillRuntimeException(String message, int secondaryErrorCode) {
		super(message);
		this.secondaryErrorCode = secondaryErrorCode;
	}

	public ETillRuntimeException(String message, int primaryErrorCode, int secondaryErrorCode) {
		super(message);
		this.primaryErrorCode = primaryErrorCode;
		this.secondaryErrorCode = secondaryErrorCode;
	}

	public int getPrimaryErrorCode() {
		return primaryErrorCode;
	}

	public int getSecondaryErrorCode() {
		return secondaryErrorCode;
	}

} // ETillRuntimeException
