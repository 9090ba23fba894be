/*
 * Defines the base system exception for data access services by extending AbstractSystemException;
 * the query service, key manager and configuration exceptions in this package derive from it.
 */
package com.ibm.commerce.foundation.server.services.dataaccess.exception;

import com.ibm.commerce.foundation.common.exception.AbstractSystemException;

/**
 * The exceptions that {@link DataAccessServices} maybe thrown in case of unrecoverable system errors.
 * 
 */
public class DataServiceSystemException
    extends AbstractSystemException
{

    private static final String COPYRIGHT =
        "(c) Copyright International Business Machines Corporation 1996,2008";

    public DataServiceSystemException( String messageKey, Object[] messageArgs, String className, String methodName )
    {
        super( messageKey, messageArgs, className, methodName );
    }

    /**
     * Carries the triggering throwable as the cause so the original failure stays attached.
     */
    public DataServiceSystemException( String messageKey, Object[] messageArgs, String className, String methodName,
                                       Throwable cause )
    {
        super( messageKey, messageArgs, className, methodName, cause );
    }

    /**
     * Key-only form that passes no argument array to the parent.
     */
    public DataServiceSystemException( String messageKey, String className, String methodName )
    {
        super( messageKey, className, methodName );
    }

}
