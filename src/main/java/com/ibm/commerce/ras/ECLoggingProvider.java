/*
 * Wraps the static ECMessageLog.out calls in one shared instance, so callers can pass the log
 * around as an object; each method forwards its arguments unchanged.
 */
package com.ibm.commerce.ras;

/**
 * The message log as an object: the one instance writes a message of the server, with its
 * parameters and the exception that caused it, as ECMessageLog does.
 */
public final class ECLoggingProvider {

	/**
	 * Created eagerly when the class loads; the private constructor keeps it the only instance.
	 */
	private static final ECLoggingProvider UNIQUE_INSTANCE = new ECLoggingProvider();

	private ECLoggingProvider() {
	}

	/**
	 * @return the message log
	 */
	public static ECLoggingProvider getUniqueInstance() {
		return UNIQUE_INSTANCE;
	}

	public void out(ECMessage message, String className, String methodName, Object[] parms) {
		ECMessageLog.out(message, className, methodName, parms);
	}

	public void out(ECMessage message, String className, String methodName, Object[] parms, Throwable t) {
		ECMessageLog.out(message, className, methodName, parms, t);
	}
}
