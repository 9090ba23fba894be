package com.ibm.commerce.icchecker.client;

/**
 * Message types of the Install Checker log, shared by the client window and the server that
 * writes the log: each log line is marked with one of them.
 */
public class ICClientUtil {

	/** Informational message. */
	public static final String INFO_MESSAGE = "INFO";

	/** Warning message. */
	public static final String WARNING_MESSAGE = "WARNING";

	/** Error message. */
	public static final String ERROR_MESSAGE = "ERROR";
}
