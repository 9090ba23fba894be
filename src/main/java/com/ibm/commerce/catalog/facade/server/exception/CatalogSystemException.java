/*
 * Carries catalog system errors: both constructors hand a message key, its parameters and the
 * throwing class and method names unchanged to AbstractSystemException.
 */
package com.ibm.commerce.catalog.facade.server.exception;

import com.ibm.commerce.foundation.common.exception.AbstractSystemException;

/**
 * 
 * System exception of the catalog component.
 */
public class CatalogSystemException extends AbstractSystemException {

	/**
	 * The constructor
	 */
	public CatalogSystemException(String messageKey, Object[] params, String className, String methodName) {
		
		super (messageKey, params, className, methodName);
	}
	/**
	 * The constructor
	 */
	public CatalogSystemException(String messageKey, Object[] params, String className, String methodName, Throwable cause) {
		
		// Also passes the underlying throwable on to the superclass as its cause.
		super (messageKey, params, className, methodName, cause);
	}

}
