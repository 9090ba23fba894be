/*
 * Defines a second DataLoadException subtype, separate from SolrIndexLoadException. Both of its
 * constructors require a parameter array plus class and method names and forward them unchanged to
 * the matching superclass constructor. It has no message-only or no-argument form.
 */
package com.ibm.commerce.foundation.internal.server.services.indexload.exception;

import com.ibm.commerce.foundation.dataload.exception.DataLoadException;

/**
 * SolrIndexLoadSystemException is the indexload system exception
 * 
 * 
 */
public class SolrIndexLoadSystemException extends DataLoadException {
	
    private static final String COPYRIGHT = "(c) Copyright Example " +
                                            "Vendor 1996,2008";

    public SolrIndexLoadSystemException (String messageKey, Object [] params, String className, String methodName, Throwable cause) {
		super(messageKey, params, className, methodName, cause);
	}
     
	public SolrIndexLoadSystemException (String message, Object [] param, String className, String methodName) {
		super (message, param, className, methodName);
	}

}
