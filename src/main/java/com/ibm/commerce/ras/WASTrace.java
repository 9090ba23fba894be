/*
 * Writes trace through java.util.logging by logger name, mostly as thin wrappers over
 * Logger.getLogger(name). getTraceLogger keeps one RASTraceLogger per name in a shared concurrent
 * map, made on first request; the component-number overloads go through ECTrace to find the name.
 * Entry, exit and exceptions log at FINER, events at FINE and debug at FINEST, while
 * isTracing(String) tests FINER.
 */
package com.ibm.commerce.ras;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

import com.ibm.ras.RASTraceLogger;

/**
 * The trace of the connectors and the other components that trace under a logger name of their
 * own: entry and exit of methods, debug texts with values, events and exceptions, written to the
 * java.util.logging logger of the name (entry and exit at FINER, debug at FINEST, events at FINE).
 */
public final class WASTrace {

	/**
	 * Shared by all threads; a name keeps its first RASTraceLogger for as long as the class is
	 * loaded.
	 */
	private static final Map<String, RASTraceLogger> TRACE_LOGGERS = new ConcurrentHashMap<String, RASTraceLogger>();

	private WASTrace() {
	}

	/**
	 * @return the trace logger of the name, made on first use
	 */
	public static RASTraceLogger getTraceLogger(String loggerName) {
		RASTraceLogger logger = TRACE_LOGGERS.get(loggerName);
		if (logger == null) {
			logger = new RASTraceLogger(loggerName);
			// When two threads race, putIfAbsent keeps the logger stored first and the other
			// thread returns that one, so every caller gets the same instance.
			RASTraceLogger other = TRACE_LOGGERS.putIfAbsent(loggerName, logger);
			if (other != null) {
				logger = other;
			}
		}
		return logger;
	}

	/**
	 * @return the trace logger of the name; whether it writes is set by the level of the
	 *         java.util.logging logger of the name, so the level given chooses no other logger
	 */
	public static RASTraceLogger getTraceLogger(String loggerName, int level) {
		return getTraceLogger(loggerName);
	}

	/**
	 * @return the trace logger of a trace component (the number ECTrace takes)
	 */
	public static RASTraceLogger getTraceLogger(int component) {
		// The name comes from the component's ECTrace logger, so this shares the RASTraceLogger of
		// that name.
		return getTraceLogger(ECTrace.getLogger(component).getName());
	}

	/**
	 * @return whether the trace component (the number ECTrace takes) is traced
	 */
	public static boolean isTracing(int component) {
		return ECTrace.traceEnabled(component);
	}

	/**
	 * @return whether the logger of the name writes the trace
	 */
	public static boolean isTracing(String loggerName) {
		return Logger.getLogger(loggerName).isLoggable(Level.FINER);
	}

	public static void entry(String loggerName, String className, String methodName) {
		// Logger.entering logs at FINER with the message "ENTRY"; Logger.exiting logs "RETURN".
		Logger.getLogger(loggerName).entering(className, methodName);
	}

	public static void entry(String loggerName, String className, String methodName, Object value) {
		Logger.getLogger(loggerName).entering(className, methodName, value);
	}

	public static void entry(String loggerName, String className, String methodName, Object[] values) {
		Logger.getLogger(loggerName).entering(className, methodName, values);
	}

	public static void exit(String loggerName, String className, String methodName) {
		Logger.getLogger(loggerName).exiting(className, methodName);
	}

	public static void exit(String loggerName, String className, String methodName, Object value) {
		Logger.getLogger(loggerName).exiting(className, methodName, value);
	}

	public static void exit(String loggerName, String className, String methodName, Object[] values) {
		Logger.getLogger(loggerName).exiting(className, methodName, values);
	}

	public static void debug(String loggerName, String className, String methodName, String text) {
		Logger.getLogger(loggerName).logp(Level.FINEST, className, methodName, text);
	}

	public static void debug(String loggerName, String className, String methodName, String text, Object value) {
		// The log formatter fills the " {0}" placeholder with value when the record is formatted,
		// so no string is built here beyond the concatenation.
		Logger.getLogger(loggerName).logp(Level.FINEST, className, methodName, text + " {0}", value);
	}

	public static void debug(String loggerName, String className, String methodName, String text, Object[] values) {
		Logger logger = Logger.getLogger(loggerName);
		// The level check comes before the text is built, since Arrays.asList and the
		// concatenation would otherwise run on every call.
		if (logger.isLoggable(Level.FINEST)) {
			logger.logp(Level.FINEST, className, methodName, text + " " + java.util.Arrays.asList(values));
		}
	}

	public static void event(String loggerName, String className, String methodName, String text) {
		Logger.getLogger(loggerName).logp(Level.FINE, className, methodName, text);
	}

	public static void event(String loggerName, String className, String methodName, String text, Object[] values) {
		Logger logger = Logger.getLogger(loggerName);
		if (logger.isLoggable(Level.FINE)) {
			logger.logp(Level.FINE, className, methodName, text + " " + java.util.Arrays.asList(values));
		}
	}

	public static void exception(String loggerName, String className, String methodName, Throwable t) {
		// Logged at FINER with the message "exception", with t attached as the thrown.
		Logger.getLogger(loggerName).logp(Level.FINER, className, methodName, "exception", t);
	}
}
