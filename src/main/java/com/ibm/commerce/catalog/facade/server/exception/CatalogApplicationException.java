/*
 * Carries catalog application errors: both constructors hand a message key, its parameters and the
 * throwing class and method names unchanged to AbstractApplicationException.
 */
package com.ibm.commerce.catalog.facade.server.exception;

import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;

/**
 * 
 * Application exception of the catalog component.
 */
public class CatalogApplicationException extends AbstractApplicationException {


	/**
	 * The constructor
	 */
	public CatalogApplicationException(String messageKey, Object[] params, String className, String methodName) {
		
		super (messageKey, params, className, methodName);
	}

	/**
	 * The constructor
	 */
	public CatalogApplicationException(String messageKey, Object[] params, String className, String methodName, Throwable cause) {
		
		// Also passes the throwable that led to this error on to the superclass as its cause.
		super (messageKey, params, className, methodName, cause);
	}

}
