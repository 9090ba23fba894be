/*
 * Checked wrapper for digest failures; it keeps the message text and carries the original
 * exception as its cause.
 */
package com.ibm.commerce.payments.plugin.punchout.util;

/**
 * Thrown when a punchout parameter value cannot be encrypted as configured.
 */
public class EncryptionException extends Exception {

	private static final long serialVersionUID = 1L;

	public EncryptionException(String message, Throwable cause) {
		super(message, cause);
	}
}
