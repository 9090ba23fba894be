/*
 * Thin wrapper over one java.util.logging logger shared by all configuration classes. Message keys
 * are resolved through the optional log bundle and fall back to the key itself. Errors go out at
 * SEVERE and logInfo at INFO. Both trace methods log at FINE, so SQL and trace lines appear only
 * when that logger is set to FINE or lower.
 */
package com.ibm.commerce.wca.config.cutil;

import java.text.MessageFormat;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The log of the analyzer's configuration: errors by message key (text from the log
 * messages bundle when it holds the key), information, and the trace of the SQL it runs.
 */
public class WCALog {
	private static final Logger LOG = Logger.getLogger("com.ibm.commerce.wca.config");

	private final ResourceBundle _msgs;

	public WCALog(ResourceBundle logMessages) {
		_msgs = logMessages;
	}

	/**
	 * A null bundle or a missing key yields the key, so a lookup never makes logging fail.
	 */
	private String text(String key) {
		try {
			return _msgs == null ? key : _msgs.getString(key);
		} catch (MissingResourceException e) {
			return key;
		}
	}

	public void logError(String key, String detail) {
		LOG.severe(text(key) + (detail == null ? "" : " " + detail));
	}

	public void logError(String key, String detail, Throwable t) {
		LOG.log(Level.SEVERE, text(key) + (detail == null ? "" : " " + detail), t);
	}

	/** an error whose text has {n} places for the arguments */
	public void logError(String key, Object[] args) {
		// Single quotes are doubled before formatting so that MessageFormat prints apostrophes
		// literally: can't stays can't instead of opening a quoted section.
		LOG.severe(args == null ? text(key) : MessageFormat.format(text(key).replace("'", "''"), args));
	}

	public void logInfo(String text) {
		LOG.info(text);
	}

	public void traceInfo(String text) {
		LOG.fine(text);
	}

	public void traceSQL(String sql) {
		LOG.fine("SQL: " + sql);
	}
}
