/*
 * Defines a DataLoadException subtype that adds no fields or logic. Each of its five constructors
 * that take arguments passes them unchanged to the superclass constructor with the same parameter
 * list. The no-argument constructor relies on the superclass's no-argument constructor.
 */
package com.ibm.commerce.foundation.internal.server.services.indexload.exception;

import com.ibm.commerce.foundation.dataload.exception.DataLoadException;

/**
 * SolrIndexLoadException is the base indexload exception
 * 
 * 
 */
public class SolrIndexLoadException extends DataLoadException {
    private static final String COPYRIGHT = "(c) Copyright Example " +
                                            "Vendor 1996,2008";
    
    /**
     * Calls the superclass no-argument constructor implicitly, so this class supplies no message,
     * class name, method name or cause.
     */
    public SolrIndexLoadException () {}
    
    public SolrIndexLoadException (String message) {
		super (message);
	}
	
    public SolrIndexLoadException (String message, String className, String methodName) {
		super (message, className, methodName);
	}
    
    public SolrIndexLoadException (String message, String className, String methodName, Throwable cause) {
        super(message, className, methodName, cause);
    }
    
    /**
     * This variant takes a parameter array between the message and the class and method names, and
     * the array is forwarded exactly as given.
     */
    public SolrIndexLoadException (String message, Object [] param, String className, String methodName) {
        super(message, param, className, methodName);		
    }
    
    public SolrIndexLoadException (String message, Object [] param, String className, String methodName, Throwable cause) {
        super(message, param, className, methodName, cause);		
    }
}
