/*
 * Exception for system errors in the SEO component; each constructor forwards to
 * AbstractSystemException with a message key and parameters or with plain message text, and a
 * cause can be added.
 */
package com.ibm.commerce.seo.common.exception;

import com.ibm.commerce.foundation.common.exception.AbstractSystemException;

/**
 * System exception for the SEO component.
 * 
 * This handles both simple messages, and combinations of MessageKeys and parameters.
 * 
 */
public class SEOSystemException extends AbstractSystemException {
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	public SEOSystemException(String messageKey, Object[] params,
			String className, String methodName) {
		super(messageKey, params, className, methodName);
	}

	public SEOSystemException(String messageKey, Object[] params,
			String className, String methodName, Throwable cause) {
		super(messageKey, params, className, methodName, cause);
	}

	public SEOSystemException(String message, String className,
			String methodName, Throwable cause) {
		super(message, className, methodName, cause);
	}
	
	public SEOSystemException(String message, String reasonCode,
			String className, String methodName, Throwable cause) {
		// Calls the eight-argument superclass constructor with the message second and the reason
		// code fourth, and null in the first, third and fifth places.
		super(null, message, null, reasonCode, null, className, methodName, cause);
	}	
	
}
