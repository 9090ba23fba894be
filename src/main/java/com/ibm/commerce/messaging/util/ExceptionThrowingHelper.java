/*
 * Static helpers for a message with one parameter: one writes it to the message log, the other
 * builds an ECSystemException for the caller to throw, each with or without a cause.
 */
package com.ibm.commerce.messaging.util;

import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.ras.ECMessageLog;

/**
 * Logs the messaging system's errors and makes the exceptions it throws for them.
 */
public final class ExceptionThrowingHelper {

	private ExceptionThrowingHelper() {
	}

	/**
	 * Logs a message with its parameter and, when given, its cause.
	 */
	public static void logMessage(ECMessage message, String className, String methodName, String parameter, Throwable cause) {
		if (cause == null) {
			// Without a cause the parameter goes in as a one-element array; with a cause it is
			// passed on its own next to the cause.
			ECMessageLog.out(message, className, methodName, new Object[] { parameter });
		} else {
			ECMessageLog.out(message, className, methodName, parameter, cause);
		}
	}

	/**
	 * Makes the system exception of a message with its parameter and, when given, its cause, for
	 * the caller to throw.
	 */
	public static ECSystemException throwException(ECMessage message, String className, String methodName, String parameter, Throwable cause) {
		// The exception is returned, not thrown, so callers write "throw throwException(...)" and
		// the compiler sees that the method ends there.
		return cause == null
			? new ECSystemException(message, className, methodName, new Object[] { parameter })
			: new ECSystemException(message, className, methodName, new Object[] { parameter }, cause);
	}
}
