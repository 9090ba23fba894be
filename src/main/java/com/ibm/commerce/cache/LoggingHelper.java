/*
 * Forwards the entry and exit trace check to the foundation logging helper, so the cache layer
 * answers it exactly as the foundation does.
 */
package com.ibm.commerce.cache;

import java.util.logging.Logger;

/**
 * Trace checks of the cache layer's loggers, as the foundation's LoggingHelper makes them.
 */
public final class LoggingHelper {

	private LoggingHelper() {
	}

	/**
	 * @param aLogger a logger
	 * @return true if the logger traces the entry and exit of methods
	 */
	public static boolean isEntryExitTraceEnabled(Logger aLogger) {
		return com.ibm.commerce.foundation.common.util.logging.LoggingHelper.isEntryExitTraceEnabled(aLogger);
	}
}
