package com.ibm.commerce.pagelayout.facade.server.exception;

import com.ibm.commerce.foundation.common.exception.AbstractSystemException;

/**
 * This system error is raised when system errors occur within the PageLayout component.
 *
 */
public class PageLayoutSystemException extends AbstractSystemException {

    private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";


    /**
     * Constructs a PageLayout System Exception.
     *
     * @param messageKey String representation of message key
     * @param param Parameter for message replacement
     * @param className String representation of class name causing exception
     * @param methodName String representation of method name causing exception
     */
    public PageLayoutSystemException(String messageKey,
	    					 	     Object param,
								     String className,
								     String methodName) {
        // A single parameter is wrapped in a one-element array; a null param yields a one-element
        // array holding null.
        super(messageKey, new Object[] { param }, className, methodName);
    }

    /**
     * Constructs a PageLayout System Exception.
     *
     * @param messageKey String representation of message key
     * @param params Parameters for message replacement
     * @param className String representation of class name causing exception
     * @param methodName String representation of method name causing exception
     */
    public PageLayoutSystemException(String  messageKey,
					    				 Object[] params,
					    				 String  className,
					    				 String  methodName) {
        super(messageKey, params, className, methodName);
    }

    /**
     * Constructs a PageLayout System Exception.
     *
     * @param messageKey String representation of message key
     * @param param Parameter for message replacement
     * @param className String representation of class name causing exception
     * @param methodName String representation of method name causing exception
     * @param cause The throwable object on which to construct the exception
     */
    public PageLayoutSystemException(String     messageKey,
								     Object     param,
								     String     className,
								     String     methodName,
								     Throwable  cause) {
        // Like the single-parameter form without a cause, but keeps the underlying throwable
        // chained for the log.
        super(messageKey, new Object[] { param }, className, methodName, cause);
    }

    /**
     * Constructs a PageLayout System Exception.
     *
     * @param messageKey String representation of message key
     * @param params Parameters for message replacement
     * @param className String representation of class name causing exception
     * @param methodName String representation of method name causing exception
     * @param cause The throwable object on which to construct the exception
     */
    public PageLayoutSystemException(String     messageKey,
			    				     Object[]   params,
			    				     String     className,
				    			     String     methodName,
				    			     Throwable  cause) {
        // Passes the parameter array through unchanged, so the caller must keep its order matched
        // to the placeholders of the message key.
        super(messageKey, params, className, methodName, cause);
    }

}
