/*
 * Defines the application-level exception for data mediators, extending
 * DataServiceApplicationException, and exposes an INFO log level as a protected constant for this
 * class and its subclasses. Its constructors accept message arguments as an array, one object or
 * two objects, optionally with a cause, plus a key-only form; the single and paired forms build a
 * new Object array before delegating.
 */
package com.ibm.commerce.foundation.server.services.dataaccess.exception;

import java.util.logging.Level;

/**
 * The base exception used by data mediator.
 * 
 */
public class DataMediatorException extends DataServiceApplicationException {
        
    private static final String COPYRIGHT = 
        "(c) Copyright International Business Machines Corporation 1996,2008";
    
    /** The LogLevel for logging the message of this exception or its subclass when application error occurs. */
    protected static final Level APPLICATION_MESSAGE_LOG_LEVEL = Level.INFO;
  
    public DataMediatorException(String messageKey, Object[] messageArgs, 
            String className, String methodName) {
        super(messageKey, messageArgs, className, methodName);
    }
    
    /**
     * A null messageArg still yields a one-element array containing null.
     */
    public DataMediatorException(String messageKey, Object messageArg, 
            String className, String methodName) {
        super(messageKey, new Object[] {messageArg}, className, methodName);
    }
    
    public DataMediatorException(String messageKey, Object messageArg1, Object messageArg2, 
            String className, String methodName) {
        super(messageKey, new Object[] {messageArg1, messageArg2}, className, methodName);
    }
    
    public DataMediatorException(String messageKey, Object[] messageArgs, 
            String className, String methodName, Throwable cause) {
        super(messageKey, messageArgs, className, methodName, cause);
    }
    
    public DataMediatorException(String messageKey, Object messageArg, 
            String className, String methodName, Throwable cause) {
        super(messageKey, new Object[] {messageArg}, className, methodName, cause);
    }
    
    /**
     * Arguments are stored as index 0 and 1 of a fresh array; the cause is passed through
     * unchanged.
     */
    public DataMediatorException(String messageKey, Object messageArg1, Object messageArg2, 
            String className, String methodName, Throwable cause) {
        super(messageKey, new Object[] {messageArg1, messageArg2}, className, methodName, cause);
    }
    
    /**
     * Key-only form with no argument array, forwarded to the matching three-argument parent
     * constructor.
     */
    public DataMediatorException(String messageKey, String className, String methodName) {
        super(messageKey, className, methodName);
    }
        
}
