/*
 * Marks search facade errors by their type alone, while all of their data lives in the
 * AbstractApplicationException base.
 */
package com.ibm.commerce.search.facade.server.exception;

import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;

/**
 * SearchApplicationException is used to indicate a problem with the input or the state of the
 * business objects that the request can correct.
 */
public class SearchApplicationException
    extends AbstractApplicationException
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
    public SearchApplicationException(String messageKey, Object[] inserts, String className, String methodName)
    {
        // All four values go unchanged to the base constructor. This class adds no state, so it
        // differs from its base only by type.
        super(messageKey, inserts, className, methodName);
    }
}
