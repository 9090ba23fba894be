/*
 * Defines a data import exception that wraps AbstractSystemException. Its constructors either
 * forward their arguments unchanged or, for the reason-code overload, map them into the longer
 * superclass constructor.
 */
package com.ibm.commerce.foundation.dataimport.exception;

import com.ibm.commerce.foundation.common.exception.AbstractSystemException;

public class DataImportSystemException extends AbstractSystemException {
	
	private final static String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	
	// Generic System Exception

	public DataImportSystemException(String message, String className, String methodName,Throwable nestedException) {
		super(message, className, methodName, nestedException);

	}
	
	public DataImportSystemException(String message, String reasonCode, String className, String methodName ,Throwable nestedException) {
		// Fills three superclass slots with null, puts message second and reasonCode fourth, and
		// keeps class name, method name and cause at the end.
		super(null, message, null, reasonCode, null, className, methodName, nestedException);

	}
	public DataImportSystemException(String messageKey, Object[] messageParams, String className, String methodName) {
		super(messageKey, messageParams, className, methodName);
	}
	
	public DataImportSystemException(String messageKey, Object[] messageParams, String className, String methodName,Throwable nestedException) {
		super(messageKey, messageParams, className, methodName, nestedException);
	}

}
