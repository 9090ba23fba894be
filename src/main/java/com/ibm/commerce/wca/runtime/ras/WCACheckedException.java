/*
 * Checked exception whose message always begins with className.methodName: followed by the detail.
 * The key-based constructors get the detail from ECWCAMessage. The cause-based ones append the
 * cause's toString and keep it as the cause, so ("C", "m", "boom") gives "C.m: boom".
 */
package com.ibm.commerce.wca.runtime.ras;

/**
 * A failure of an analyzer task that the task reports to its caller: the class and method
 * where it happened, with the message or the exception that caused it.
 */
public class WCACheckedException extends Exception {

	public WCACheckedException(String className, String methodName, String message) {
		super(className + "." + methodName + ": " + message);
	}

	public WCACheckedException(String className, String methodName, Throwable cause) {
		super(className + "." + methodName + ": " + cause, cause);
	}

	/** a failure named by a message key of ECWCAMessage, with the key's parameters */
	public WCACheckedException(String messageKey, String className, String methodName, Object[] params) {
		super(className + "." + methodName + ": " + ECWCAMessage.getMessage(messageKey, params));
	}

	public WCACheckedException(String messageKey, String className, String methodName, Object[] params,
		Throwable cause) {
		super(className + "." + methodName + ": " + ECWCAMessage.getMessage(messageKey, params) + " " + cause,
			cause);
	}
}
