/*
 * Maps the three message levels onto java.util.logging levels of one shared logger.
 */
package com.ibm.commerce.digitalmedia.mediafolder.utils;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The log of the digital media servlets and commands. A message has a level: 0 a failure or
 * a missing input, told to the operator; 1 the trace of a request's steps; 2 the detail of a
 * failure (the exception text).
 */
public class Message {
	private static final Logger LOG = Logger.getLogger("com.ibm.commerce.digitalmedia");

	private Message() {
	}

	public static void logMessage(String text, int level) {
		// 0 gives WARNING, 1 gives FINE and any other number gives FINER, so FINE and FINER show
		// only when the logger is set that low.
		LOG.log(level == 0 ? Level.WARNING : level == 1 ? Level.FINE : Level.FINER, text);
	}
}
