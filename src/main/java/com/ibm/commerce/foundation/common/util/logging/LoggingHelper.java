/*
 * Gives central access to java.util.logging loggers. getLogger(Class) attaches the nearest message
 * bundle found by walking up the class's package, while getLogger(String) and the admin and
 * service getters return plain named loggers. The isTraceEnabled and isEntryExitTraceEnabled
 * checks let callers skip building trace text when the level is off. A logger set to FINE enables
 * trace but not entry and exit trace, which needs FINER. No state is kept here; the logging
 * framework keeps each logger by name.
 */
package com.ibm.commerce.foundation.common.util.logging;

import com.ibm.commerce.foundation.internal.common.logging.FoundationSystemMessageKeys;

import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Helper to the jdk logging facility: hands out the <code>java.util.logging</code> Logger of a
 * class, the admin and service loggers, and says whether tracing is on for a logger.
 */
public final class LoggingHelper {

	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	/**
	 * Message log level used for entering and exiting a method.
	 */
	public static final Level ENTRY_EXIT_LOG_LEVEL = Level.FINER;

	/**
	 * Message log level that triggers the output of trace.
	 */
	public static final Level DEFAULT_TRACE_LOG_LEVEL = Level.FINE;

	/**
	 * Name of the logger whose records go to the admin log.
	 */
	public static final String ADMIN_LOGGER_NAME = "com.ibm.commerce.foundation.logging.AdminLogger"; //$NON-NLS-1$

	/**
	 * Name of the logger that records the services invoked.
	 */
	public static final String SERVICE_LOGGER_NAME = "com.ibm.commerce.foundation.logging.ServiceLogger"; //$NON-NLS-1$

	/**
	 * The private constructor keeps the class from being instantiated; every member is static.
	 */
	private LoggingHelper() {
		// helper class, no instances
	}

	/**
	 * Returns the logger of the given class; its name is the full name of the class, its message bundle
	 * the nearest one up the class's package.
	 * 
	 * @param loggedClass
	 *            the class that logs
	 * @return the logger of the class
	 */
	public static Logger getLogger(Class loggedClass) {
		// the nearest message bundle up the class's package, PACKAGE.logging.properties.Wc{Last}Messages,
		// as the search index setup and SEO logging helpers find theirs
		String resourceBundle = null;
		// A class without a package gets an empty name, so the loop below never runs and the
		// logger has no bundle.
		String packageName = loggedClass.getPackage() == null ? "" : loggedClass.getPackage().getName();
		int pos;
		// Each pass tries the bundle named after the last package segment and drops that segment
		// if the bundle is missing. For a.b.catalog.Foo it tries
		// a.b.catalog.logging.properties.WcCatalogMessages, then
		// a.b.logging.properties.WcBMessages. It stops once the name has no dot, so the first
		// segment alone is never tried.
		while (resourceBundle == null && (pos = packageName.lastIndexOf('.')) != -1) {
			String componentName = packageName.substring(pos + 1);
			resourceBundle = packageName + ".logging.properties.Wc"
					+ Character.toUpperCase(componentName.charAt(0)) + componentName.substring(1) + "Messages";
			try {
				// The returned bundle is discarded, because the lookup only proves that the bundle
				// exists. A MissingResourceException moves the search one package up.
				ResourceBundle.getBundle(resourceBundle);
			} catch (MissingResourceException missingBundle) {
				resourceBundle = null;
				packageName = packageName.substring(0, pos);
			}
		}
		// resourceBundle is still null when nothing was found up the package, which gives a logger
		// without a bundle of its own.
		return Logger.getLogger(loggedClass.getName(), resourceBundle);
	}

	/**
	 * Returns the logger of the given name, normally the full name of the class that logs.
	 * 
	 * @param loggerName
	 *            the name of the logger
	 * @return the logger
	 */
	public static Logger getLogger(String loggerName) {
		// java.util.logging returns the same logger instance for the same name, so repeated calls
		// share its level and handlers.
		return Logger.getLogger(loggerName);
	}

	/**
	 * Returns the logger whose records go to the admin log.
	 * 
	 * @return the admin logger
	 */
	public static Logger getAdminLogger() {
		return getLogger(ADMIN_LOGGER_NAME);
	}

	/**
	 * Returns the logger that records the services invoked.
	 * 
	 * @return the service logger
	 */
	public static Logger getServiceLogger() {
		return getLogger(SERVICE_LOGGER_NAME);
	}

	/**
	 * @param logger
	 *            the logger to check
	 * @return <code>true</code> if entry and exit tracing is on for the logger
	 */
	public static boolean isEntryExitTraceEnabled(Logger logger) {
		// True when the logger is at FINER or a finer level such as FINEST or ALL.
		return logger.isLoggable(ENTRY_EXIT_LOG_LEVEL);
	}

	/**
	 * @param logger
	 *            the logger to check
	 * @return <code>true</code> if trace is on for the logger
	 */
	public static boolean isTraceEnabled(Logger logger) {
		// FINE is coarser than FINER, so this is true whenever entry and exit trace is on, and
		// also when the logger is set to exactly FINE.
		return logger.isLoggable(DEFAULT_TRACE_LOG_LEVEL);
	}

	/**
	 * Logs an exception that the caller did not expect and goes on from, with its stack trace.
	 * 
	 * @param logger
	 *            the logger of the caller
	 * @param className
	 *            the name of the calling class
	 * @param methodName
	 *            the name of the calling method
	 * @param throwable
	 *            the exception caught
	 */
	public static void logUnexpectedException(Logger logger, String className, String methodName,
			Throwable throwable) {
		// The level check avoids building a log record when warnings are off. The message is the
		// key UNEXPECTED_EXCEPTION, resolved through the logger's bundle, and the throwable
		// supplies the stack trace.
		if (logger.isLoggable(Level.WARNING)) {
			logger.logp(Level.WARNING, className, methodName,
					FoundationSystemMessageKeys.UNEXPECTED_EXCEPTION, throwable);
		}
	}
}
