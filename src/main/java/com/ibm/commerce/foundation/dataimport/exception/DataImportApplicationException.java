/*
 * Defines a data import exception that adds no state or behavior of its own. Each constructor
 * forwards its arguments unchanged to the AbstractApplicationException constructor with the same
 * parameter list.
 */
package com.ibm.commerce.foundation.dataimport.exception;

import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;

public class DataImportApplicationException extends AbstractApplicationException {
	private final static String COPYRIGHT ="(c) Copyright International Business Machines Corporation 1996,2008";
	
	/**
	 * Takes no arguments, so the superclass no-argument constructor is called implicitly.
	 */
	public DataImportApplicationException() {
	}
    /**
     * DataImportApplicationException constructor.
     */
    public DataImportApplicationException(String message) {
        super(message);
    }

    /**
     * DataImportApplicationException constructor.
     */
    public DataImportApplicationException(String message, String className, String methodName) {
        super(message, className, methodName);
    }

    /**
     * DataImportApplicationException constructor.
     */
    public DataImportApplicationException(String message, String className, String methodName, Throwable nestedException) {
        super(message, className,  methodName,nestedException);
    }

    /**
     * DataImportApplicationException constructor.
     */
    public DataImportApplicationException(String message, Object[] params, String className, String methodName) {
        // The params array comes between the message and the class name, in the order the
        // superclass constructor expects.
        super(message, params, className, methodName);
    }

    /**
     * DataImportApplicationException constructor.
     */
    public DataImportApplicationException(String message, Object[] params, String className, String methodName, Throwable nestedException) {
        // This is the fullest overload, combining message parameters with a nested cause.
        super(message, params, className, methodName, nestedException);
    }
	
}
