package com.ibm.commerce.ras;

import java.util.Map;
import java.util.ResourceBundle;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The message log of the connectors and the other components that log under a logger name of
 * their own: createLogger registers the name with the component and the resource bundle of its
 * messages; error, warn and info write a message of that bundle by key, the ...Text forms a text
 * already translated. The messages go to the java.util.logging logger of the name.
 */
public final class WASLog {

	/** The resource bundles of the registered logger names. */
	private static final Map<String, String> RESOURCE_BUNDLES = new ConcurrentHashMap<String, String>();

	private WASLog() {
	}

	/**
	 * Registers a logger name for a component whose messages have no bundle of their own.
	 */
	public static void createLogger(String loggerName, String componentName) {
		Logger.getLogger(loggerName);
	}

	/**
	 * Registers a logger name for a component and the resource bundle of its messages.
	 */
	public static void createLogger(String loggerName, String componentName, String resourceBundleName) {
		Logger.getLogger(loggerName);
		if (resourceBundleName != null) {
			RESOURCE_BUNDLES.put(loggerName, resourceBundleName);
		}
	}

	private static void log(Level level, String loggerName, String messageKey, String className,
			String methodName, Object[] parms) {
		Logger logger = Logger.getLogger(loggerName);
		if (!logger.isLoggable(level)) {
			return;
		}
		String bundle = RESOURCE_BUNDLES.get(loggerName);
		if (bundle != null) {
			logger.logrb(level, className, methodName, ResourceBundle.getBundle(bundle), messageKey, parms);
		} else {
			logger.logp(level, className, methodName, messageKey, parms);
		}
	}

	private static void logText(Level level, String loggerName, String className, String methodName, String text) {
		Logger.getLogger(loggerName).logp(level, className, methodName, text);
	}

	public static void error(String loggerName, String messageKey, String className, String methodName) {
		log(Level.SEVERE, loggerName, messageKey, className, methodName, null);
	}

	public static void error(String loggerName, String messageKey, String className, String methodName, Object parm) {
		log(Level.SEVERE, loggerName, messageKey, className, methodName, new Object[] { parm });
	}

	public static void error(String loggerName, String messageKey, String className, String methodName, Object[] parms) {
		log(Level.SEVERE, loggerName, messageKey, className, methodName, parms);
	}

	public static void warn(String loggerName, String messageKey, String className, String methodName) {
		log(Level.WARNING, loggerName, messageKey, className, methodName, null);
	}

	public static void warn(String loggerName, String messageKey, String className, String methodName, Object parm) {
		log(Level.WARNING, loggerName, messageKey, className, methodName, new Object[] { parm });
	}

	public static void warn(String loggerName, String messageKey, String className, String methodName, Object[] parms) {
		log(Level.WARNING, loggerName, messageKey, className, methodName, parms);
	}

	public static void info(String loggerName, String messageKey, String className, String methodName) {
		log(Level.INFO, loggerName, messageKey, className, methodName, null);
	}

	public static void info(String loggerName, String messageKey, String className, String methodName, Object parm) {
		log(Level.INFO, loggerName, messageKey, className, methodName, new Object[] { parm });
	}

	public static void info(String loggerName, String messageKey, String className, String methodName, Object[] parms) {
		log(Level.INFO, loggerName, messageKey, className, methodName, parms);
	}

	/** Writes an error whose text is already translated. */
	public static void errorText(String loggerName, String className, String methodName, String text) {
		logText(Level.SEVERE, loggerName, className, methodName, text);
	}

	public static void warnText(String loggerName, String className, String methodName, String text) {
		logText(Level.WARNING, loggerName, className, methodName, text);
	}

	public static void infoText(String loggerName, String className, String methodName, String text) {
		logText(Level.INFO, loggerName, className, methodName, text);
	}
}
