/*
 * Holds, for the whole program, the names of the classes that are to give the trace and the
 * message log. Both start as null and keep whatever a setter stored last, shared by all threads
 * through the class's lock.
 */
package com.ibm.commerce.ras;

/**
 * The classes that provide the trace and the message log of the program, as its configuration
 * names them (a web application's init parameters, for example); null leaves the default ones.
 */
public final class LoggingProviderConfig {

	/**
	 * Stays null until setTraceProviderImplClassName is called, so a getter may return null.
	 */
	private static String traceProviderImplClassName = null;

	private static String messageLogProviderImplClassName = null;

	private LoggingProviderConfig() {
	}

	/**
	 * Synchronized like the setter, so a reader sees the name the last setter call stored.
	 */
	public static synchronized String getTraceProviderImplClassName() {
		return traceProviderImplClassName;
	}

	/**
	 * @param className the class that provides the trace
	 */
	public static synchronized void setTraceProviderImplClassName(String className) {
		traceProviderImplClassName = className;
	}

	public static synchronized String getMessageLogProviderImplClassName() {
		return messageLogProviderImplClassName;
	}

	/**
	 * @param className the class that provides the message log
	 */
	public static synchronized void setMessageLogProviderImplClassName(String className) {
		messageLogProviderImplClassName = className;
	}
}
