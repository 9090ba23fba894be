/*
 * Defines a system-level data service exception with six constructors that take message arguments
 * as an array, as one object or as two objects, each with or without a cause, and all of them
 * delegate to DataServiceSystemException.
 */
package com.ibm.commerce.foundation.server.services.dataaccess.exception;

/**
 * The ConfigurationException indicating the run time configuration problem.
 * 
 */
public class ConfigurationException extends DataServiceSystemException {
        
    private static final String COPYRIGHT = 
        "(c) Copyright International Business Machines Corporation 1996,2008";
    
    public ConfigurationException(String messageKey, Object[] messageArgs, 
            String className, String methodName) {
        super(messageKey, messageArgs, className, methodName);
    }
    
    /**
     * Wraps the single argument in a new one-element array, so a null argument gives an array of
     * length one holding null rather than a null array.
     */
    public ConfigurationException(String messageKey, Object messageArg, 
            String className, String methodName) {
        super(messageKey, new Object[] {messageArg}, className, methodName);
    }
    
    /**
     * Packs both arguments into a new two-element array in the order given, so messageArg1 is
     * index 0 and messageArg2 is index 1.
     */
    public ConfigurationException(String messageKey, Object messageArg1, Object messageArg2, 
            String className, String methodName) {
        super(messageKey, new Object[] {messageArg1, messageArg2}, className, methodName);
    }
    
    public ConfigurationException(String messageKey, Object[] messageArgs, 
            String className, String methodName, Throwable cause) {
        super(messageKey, messageArgs, className, methodName, cause);
    }
    
    public ConfigurationException(String messageKey, Object messageArg, 
            String className, String methodName, Throwable cause) {
        super(messageKey, new Object[] {messageArg}, className, methodName, cause);
    }
    
    public ConfigurationException(String messageKey, Object messageArg1, Object messageArg2, 
            String className, String methodName, Throwable cause) {
        super(messageKey, new Object[] {messageArg1, messageArg2}, className, methodName, cause);
    }
        
}
