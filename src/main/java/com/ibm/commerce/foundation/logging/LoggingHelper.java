/*
 * Every call and both levels are delegated to the common util LoggingHelper, so code in this
 * package gets the same loggers and level thresholds without importing that class. The two level
 * constants are read once from it when this class loads. The checks ask a logger whether it is
 * loggable at one of those levels, so callers can skip building trace text when the answer is
 * false.
 */
package com.ibm.commerce.foundation.logging;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Helper to the jdk logging facility, for the classes that log through the foundation logging
 * package: the same loggers and trace levels as
 * {@link com.ibm.commerce.foundation.common.util.logging.LoggingHelper}.
 */
public final class LoggingHelper {

	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	/**
	 * Message log level used for entering and exiting a method.
	 */
	public static final Level ENTRY_EXIT_LOG_LEVEL = com.ibm.commerce.foundation.common.util.logging.LoggingHelper.ENTRY_EXIT_LOG_LEVEL;

	/**
	 * Message log level that triggers the output of trace.
	 */
	public static final Level DEFAULT_TRACE_LOG_LEVEL = com.ibm.commerce.foundation.common.util.logging.LoggingHelper.DEFAULT_TRACE_LOG_LEVEL;

	private LoggingHelper() {
		// helper class, no instances
	}

	/**
	 * @param loggedClass
	 *            the class that logs
	 * @return the logger of the class
	 */
	public static Logger getLogger(Class loggedClass) {
		// The class is passed on unchanged, so which logger is returned is decided entirely by the
		// common helper.
		return com.ibm.commerce.foundation.common.util.logging.LoggingHelper.getLogger(loggedClass);
	}

	/**
	 * @param logger
	 *            the logger to check
	 * @return <code>true</code> if entry and exit tracing is on for the logger
	 */
	public static boolean isEntryExitTraceEnabled(Logger logger) {
		// Guard entry and exit logging with this, so no log record is built when the logger does
		// not accept ENTRY_EXIT_LOG_LEVEL; a null logger throws NullPointerException here.
		return logger.isLoggable(ENTRY_EXIT_LOG_LEVEL);
	}

	/**
	 * @param logger
	 *            the logger to check
	 * @return <code>true</code> if trace is on for the logger
	 */
	public static boolean isTraceEnabled(Logger logger) {
		// This is the same check against DEFAULT_TRACE_LOG_LEVEL, so a logger can allow trace but
		// not entry and exit, or the reverse, depending on how the two levels compare.
		return logger.isLoggable(DEFAULT_TRACE_LOG_LEVEL);
	}
}
