/*
 * Unchecked counterpart of WCACheckedException; it builds its message the same way,
 * className.methodName: detail, and keeps any cause.
 */
package com.ibm.commerce.wca.runtime.ras;

/**
 * An unchecked failure of an analyzer task: the class and method where it happened, with the
 * message or the exception that caused it.
 */
public class WCARuntimeException extends RuntimeException {

	public WCARuntimeException(String className, String methodName, String message) {
		super(className + "." + methodName + ": " + message);
	}

	public WCARuntimeException(String className, String methodName, Throwable cause) {
		super(className + "." + methodName + ": " + cause, cause);
	}
}
