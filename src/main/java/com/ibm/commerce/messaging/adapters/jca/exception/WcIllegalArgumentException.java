/*
 * A WcResourceException for an unusable argument; both constructors pass the message and cause
 * straight up.
 */
package com.ibm.commerce.messaging.adapters.jca.exception;

/**
 * A connector adapter was given, or configured with, an argument it cannot work with (a missing
 * queue, an unknown property value).
 */
public class WcIllegalArgumentException extends WcResourceException {

	public WcIllegalArgumentException(String message) {
		super(message);
	}

	public WcIllegalArgumentException(String message, Throwable cause) {
		super(message, cause);
	}
}
