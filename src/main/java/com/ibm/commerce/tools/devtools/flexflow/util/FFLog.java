/*
 * Keeps the log that receives Flexflow messages in a static field; setLoggingProvider replaces it
 * for every caller in the process.
 */
package com.ibm.commerce.tools.devtools.flexflow.util;

/**
 * The log of Flexflow. The server picks where the messages go by setting a logging provider;
 * a provider is itself an FFLog.
 */
public abstract class FFLog {

	private static FFLog loggingProvider;

	/**
	 * @param provider the log that takes Flexflow's messages from now on
	 */
	public static void setLoggingProvider(FFLog provider) {
		loggingProvider = provider;
	}
}
