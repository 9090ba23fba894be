package com.ibm.commerce.seo.logging;

import java.text.MessageFormat;
import java.util.Hashtable;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This class was added as a helper to the jdk LOgging facility
 */
public class LoggingHelper {

    private final static String  COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
    
	/**
	 * Message log level to be used for entering and exiting a method
	 */
	public static final Level ENTRY_EXIT_LOG_LEVEL = Level.FINER;

	/**
	 * Message log level to trigger output of trace
	 */
	public static final Level DEFAULT_TRACE_LOG_LEVEL = Level.FINE;

	private static final Map CACHED_LOGGERS = new Hashtable();

	private LoggingHelper() {
		// should not be constructed
	}

	/**
	 * Helper to retrieve the Logger object for message tracking and ensure
	 * that the resource bundle object contains values relevant to the input
	 * Class
	 * 
	 */
	public static Logger getLogger(Class loggedClass) {
		Logger logger;

		final String propertyFileSuffix = ".ras.properties.Wc{0}SystemMessages";

		// loggedClass must belong to a named package, because getPackage() is dereferenced here.
		// Loggers are cached per package, so every class in one package shares one logger.
		String loggerName = loggedClass.getPackage().getName() + ".";

		// The check and the put below are separate Hashtable calls. Two threads can both miss, and
		// the second put then replaces the first with a logger of the same name.
		logger = (Logger) CACHED_LOGGERS.get(loggerName);

		if (logger == null) {

			// the resource bundle name is the package name + .ras.properties.Wc +
			// capitalized last package component + SystemMessages
			String resourceBundle = null;

			// ensure that there is a resource bundle corresponding to the logger
			String packageName = loggedClass.getPackage().getName();

			// Walks up the package one component at a time until a bundle loads. For a.b.c it
			// tries "a.b.c.ras.properties.WcCSystemMessages", then
			// "a.b.ras.properties.WcBSystemMessages". It stops at a single-component name, leaving
			// resourceBundle null.
			while (resourceBundle == null && packageName != null) {
				int pos = packageName.lastIndexOf('.');

				if (pos == -1) {
					break;
				}

				// need to do this convoluted thing because i want to upper case the
				// first letter
				char[] componentName = packageName.substring(pos + 1).toCharArray();

				// convert the 1st char to upper case so that it matches the props file name
				componentName[0] = (Character.toUpperCase(componentName[0]));

				Object[] param = new Object[] { new String(componentName) }; // NLS-Ignore

				resourceBundle = packageName + MessageFormat.format(propertyFileSuffix, param);

				// ensure that the resource bundle name exists
				try {
					ResourceBundle.getBundle(resourceBundle);

					// ok we've got the resource bundle, break
				}

				catch (MissingResourceException missingBundle) {
					// ignore, we'll continue up one level
					resourceBundle = null;
					packageName = packageName.substring(0, pos);
				}
			}

			// A null bundle name creates the logger without a resource bundle.
			logger = Logger.getLogger(loggerName, resourceBundle);
			CACHED_LOGGERS.put(loggerName, logger);
		}

		return logger;
	}

	/**
	 * @param logger
	 *            The logger against which we're setting message logging level
	 * @return <code>true</code> if entry and exit tracing is required
	 */
	public static boolean isEntryExitTraceEnabled(Logger logger) {
		return logger.isLoggable(ENTRY_EXIT_LOG_LEVEL);
	}

	/**
	 * Checks if the logging level would pick up trace messages when java.util.logging is
	 * used.
	 * @param logger
	 *            The logger against which we're setting message logging level
	 * @return <code>true</code> if tracing is required
	 */
	public static boolean isTraceEnabled(Logger logger) {
		return logger.isLoggable(DEFAULT_TRACE_LOG_LEVEL);
	}

}
