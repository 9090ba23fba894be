package com.ibm.commerce.foundation.internal.common.exception;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * Turns exceptions into text for the logs: the stack trace, the root cause and its message.
 */
public class ExceptionHelper {

	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	/**
	 * @param aThrowable
	 *            the exception
	 * @return its stack trace, with those of its causes
	 */
	public static String convertStackTraceToString(Throwable aThrowable) {
		if (aThrowable == null) {
			return null;
		}
		StringWriter writer = new StringWriter();
		PrintWriter printWriter = new PrintWriter(writer);
		aThrowable.printStackTrace(printWriter);
		printWriter.flush();
		return writer.toString();
	}

	/**
	 * @param aThrowable
	 *            the exception
	 * @return its stack trace, with those of its causes
	 */
	public static String getStackTrace(Throwable aThrowable) {
		return convertStackTraceToString(aThrowable);
	}

	/**
	 * @param aThrowable
	 *            the exception
	 * @return the last exception of its chain of causes, the exception itself when it has no cause
	 */
	public static Throwable getRootCause(Throwable aThrowable) {
		Throwable root = aThrowable;
		while (root != null && root.getCause() != null && root.getCause() != root) {
			root = root.getCause();
		}
		return root;
	}

	/**
	 * @param aThrowable
	 *            the exception
	 * @return the message of its root cause
	 */
	public static String getRootCauseMessage(Throwable aThrowable) {
		Throwable root = getRootCause(aThrowable);
		return root == null ? null : root.getMessage();
	}
}
