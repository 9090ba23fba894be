// Stand-in for the application server installer's LoggingPlugin: writes the installer's log records through java.util.logging.
package com.ibm.ws.install.ni.framework.logging;

import java.util.logging.Level;
import java.util.logging.Logger;

public class LoggingPlugin {

	private LoggingPlugin() {
	}

	/** Logs an exception; level 1 is an error, 2 a warning, higher levels information. */
	public static void logException(int level, String className, String methodName, String message,
			Exception exception) {
		Level logLevel = level <= 1 ? Level.SEVERE : level == 2 ? Level.WARNING : Level.INFO;
		Logger.getLogger(className).logp(logLevel, className, methodName, message, exception);
	}
}
