/*
 * Carries a message key, its parameters and the class and method that raised it, and passes all of
 * them, plus an optional cause, unchanged to the base application exception.
 */
package com.ibm.commerce.content.facade.server.exception;

import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;

/**
 * Application exception of the content component's services.
 */
public class ContentApplicationException extends AbstractApplicationException {

	public ContentApplicationException(String messageKey, Object[] params, String className, String methodName) {
		super(messageKey, params, className, methodName);
	}

	public ContentApplicationException(String messageKey, Object[] params, String className, String methodName, Throwable cause) {
		super(messageKey, params, className, methodName, cause);
	}
}
