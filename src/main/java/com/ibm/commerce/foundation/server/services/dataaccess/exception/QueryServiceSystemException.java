/*
 * Defines the system exception for query service failures as a DataServiceSystemException
 * subclass, with the same seven constructor shapes as its application counterpart: an argument
 * array, one object or two objects, each optionally with a cause, and a key-only form.
 */
package com.ibm.commerce.foundation.server.services.dataaccess.exception;

/**
 * The system exception thrown from {@link QueryService}.
 * 
 */
public class QueryServiceSystemException extends DataServiceSystemException {
        
    private static final String COPYRIGHT = 
        "(c) Copyright International Business Machines Corporation 1996,2008";
    
    public QueryServiceSystemException(String messageKey, Object[] messageArgs, 
            String className, String methodName) {
        super(messageKey, messageArgs, className, methodName);
    }
    
    /**
     * Wraps the single argument, even a null one, in a new one-element array.
     */
    public QueryServiceSystemException(String messageKey, Object messageArg, 
            String className, String methodName) {
        super(messageKey, new Object[] {messageArg}, className, methodName);
    }
    
    public QueryServiceSystemException(String messageKey, Object messageArg1, Object messageArg2, 
            String className, String methodName) {
        super(messageKey, new Object[] {messageArg1, messageArg2}, className, methodName);
    }
    
    public QueryServiceSystemException(String messageKey, Object[] messageArgs, 
            String className, String methodName, Throwable cause) {
        super(messageKey, messageArgs, className, methodName, cause);
    }
    
    public QueryServiceSystemException(String messageKey, Object messageArg, 
            String className, String methodName, Throwable cause) {
        super(messageKey, new Object[] {messageArg}, className, methodName, cause);
    }
    
    /**
     * Packs the two arguments into a new array in the given order and keeps the cause attached.
     */
    public QueryServiceSystemException(String messageKey, Object messageArg1, Object messageArg2, 
            String className, String methodName, Throwable cause) {
        super(messageKey, new Object[] {messageArg1, messageArg2}, className, methodName, cause);
    }
    
    /**
     * Key-only form that leaves argument handling to the parent.
     */
    public QueryServiceSystemException(String messageKey, String className, String methodName) {
        super(messageKey, className, methodName);
    }
        
}
