// Stand-in for the logging toolkit's message logger: text and exceptions of a named logger, written through java.util.logging.
package com.ibm.logging;

import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

public class MessageLogger {

	// record types of the toolkit: 1 information, 2 warning, 4 error, 8 fatal
	private static final long TYPE_WARNING = 2L;
	private static final long TYPE_ERROR = 4L;

	private final Logger logger;

	public MessageLogger(String name) {
		this.logger = Logger.getLogger(name);
	}

	public void text(long type, Object source, String methodName, String text) {
		log(type, source, methodName, text, null);
	}

	public void exception(long type, Object source, String methodName, Throwable exception) {
		log(type, source, methodName, String.valueOf(exception), exception);
	}

	private void log(long type, Object source, String methodName, String text, Throwable thrown) {
		Level level = type >= TYPE_ERROR ? Level.SEVERE : type >= TYPE_WARNING ? Level.WARNING : Level.INFO;
		if (!logger.isLoggable(level)) {
			return;
		}
		LogRecord record = new LogRecord(level, text);
		record.setLoggerName(logger.getName());
		record.setSourceClassName(source == null ? null : source.getClass().getName());
		record.setSourceMethodName(methodName);
		record.setThrown(thrown);
		logger.log(record);
	}
}
