package com.ibm.commerce.search.facade.server.exception;

import com.ibm.commerce.foundation.common.exception.AbstractSystemException;

/**
 * SearchSystemException is used to indicate an internal problem caused by the
 * system itself.
 */
public class SearchSystemException
    extends AbstractSystemException
{
    /**
     * Copyright
     */
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

    /**
     * Constructs an instance with a message.
     *
     * @param messageKey message key
     * @param inserts inserts
     * @param className class name
     * @param methodName method name
     */
    public SearchSystemException(String messageKey, Object[] inserts, String className, String methodName)
    {
        // The message key and inserts are passed unchanged to the base class, which owns message
        // resolution.
        super(messageKey, inserts, className, methodName);
    }

    /**
     * Constructs an instance with a message and a throwable cause.
     *
     * @param messageKey message key
     * @param inserts inserts
     * @param className class name
     * @param methodName method name
     * @param cause throwable cause
     */
    public SearchSystemException(String messageKey, Object[] inserts, String className, String methodName, Throwable cause)
    {
        // The cause is kept with the exception so the underlying failure stays in the chain.
        super(messageKey, inserts, className, methodName, cause);
    }
}
