/*
 * Checked wrapper for URL encoding or decoding failures; it keeps the message text and carries the
 * original exception as its cause.
 */
package com.ibm.commerce.payments.plugin.punchout.util;

/**
 * Thrown when a punchout parameter value cannot be encoded as configured.
 */
public class EncodingException extends Exception {

	private static final long serialVersionUID = 1L;

	public EncodingException(String message, Throwable cause) {
		super(message, cause);
	}
}
