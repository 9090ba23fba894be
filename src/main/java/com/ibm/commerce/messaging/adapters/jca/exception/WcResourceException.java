/*
 * Base exception of the connector adapters; its constructors hand the message and optional cause
 * to ResourceException unchanged.
 */
package com.ibm.commerce.messaging.adapters.jca.exception;

import javax.resource.ResourceException;

/**
 * A resource failure in one of the connector adapters, carrying the message text and the
 * exception that caused it.
 */
public class WcResourceException extends ResourceException {

	public WcResourceException(String message) {
		super(message);
	}

	public WcResourceException(String message, Throwable cause) {
		super(message, cause);
	}
}
