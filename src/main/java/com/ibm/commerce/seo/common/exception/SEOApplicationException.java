/*
 * Exception for application errors in the SEO component; each constructor hands its arguments
 * straight to AbstractApplicationException. The message can be a resource key with format
 * parameters, plain text, a wrapped cause or a list of errors, and a class name, method name and
 * cause can be added.
 */
package com.ibm.commerce.seo.common.exception;

import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;

import java.util.List;

/**
 * Application exception for the SEO component.
 * 
 * This handles both simple messages, and combinations of MessageKeys and parameters.
 * 
 */
public class SEOApplicationException extends AbstractApplicationException {
	
	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	/**
	 * Instantiates a new application exception with a key and message parameters.
	 */
	public SEOApplicationException(String messageKey, Object[] params,
			String className, String methodName) {
		super(messageKey, params, className, methodName);
	}

	public SEOApplicationException(String messageKey, Object[] params,
			String className, String methodName, Throwable cause) {
		super(messageKey, params, className, methodName, cause);
	}

	public SEOApplicationException(String message, String className,
			String methodName, Throwable cause) {
		super(message, className, methodName, cause);
		
	}
	
	/**
	 * The cause must not be null, because its message is read here to become this exception's
	 * message; the class and method names are left null.
	 */
	public SEOApplicationException(Throwable cause) {
		super(cause.getMessage(), null, null, cause);
	}

	public SEOApplicationException(String message, String className,
			String methodName) {
		super(message, className, methodName);
	}

	public SEOApplicationException(String messageKey, Object[] params,
			String resourceBundle, String className, String methodName,
			Throwable cause) {
		// Like the key-and-parameters form, but it also names the resource bundle that goes with
		// the key.
		super(messageKey, params, resourceBundle, className, methodName, cause);
	}

	public SEOApplicationException(String messageKey, String localizedMsg,
			String errorCode, Object[] params, String resourceBundle,
			String className, String methodName, Throwable cause) {
		// Carries an already localized message and an error code together with the key, so the
		// superclass receives all eight values at once.
		super(messageKey, localizedMsg, errorCode, params, resourceBundle, className, methodName,cause);
	}
	
	public SEOApplicationException(List errors, String className, String methodName, Throwable cause) {
		// Starts from a null message through the message-and-cause constructor, and then attaches
		// the given errors as application errors.
		this((String)null, className, methodName, cause);
		
		this.addApplicationError(errors);
	}
}
