/*
 * Writes a caught exception to a caller-supplied logger at SEVERE. The log entry names the class
 * and method that caught it and fills the message's parameters with MessageFormat. The short
 * overload makes the same call with no parameters.
 */
package com.ibm.commerce.foundation.dataload.util;

import java.text.MessageFormat;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Logs the exceptions of the data load with a message that says what was being loaded.
 */
public class DataloadExceptionHelper {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	/**
	 * Logs an exception at level SEVERE.
	 * 
	 * @param aLogger
	 *            the logger of the class that caught the exception
	 * @param aThrowable
	 *            the exception
	 * @param astrClassName
	 *            the class that caught it
	 * @param astrMethodName
	 *            the method that caught it
	 * @param astrMessage
	 *            the message, with {0}, {1}... for the parameters
	 * @param aParams
	 *            the parameters of the message
	 */
	public static void logException(Logger aLogger, Throwable aThrowable, String astrClassName, String astrMethodName,
			String astrMessage, Object[] aParams) {
		// The level is checked first, so the message is only formatted when it will be written.
		if (aLogger.isLoggable(Level.SEVERE)) {
			// Example: "Loading {0} failed" with {"CATENTRY"} gives "Loading CATENTRY failed";
			// with no parameters the text is logged as given, placeholders included.
			String message = (aParams == null || aParams.length == 0) ? astrMessage : MessageFormat.format(astrMessage, aParams);
			aLogger.logp(Level.SEVERE, astrClassName, astrMethodName, message, aThrowable);
		}
	}

	/**
	 * Logs an exception at level SEVERE with a message that has no parameters.
	 */
	public static void logException(Logger aLogger, Throwable aThrowable, String astrClassName, String astrMethodName,
			String astrMessage) {
		logException(aLogger, aThrowable, astrClassName, astrMethodName, astrMessage, null);
	}
}
