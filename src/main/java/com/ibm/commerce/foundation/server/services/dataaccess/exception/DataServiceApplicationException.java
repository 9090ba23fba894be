/*
 * Defines the base application exception for data access services by extending
 * AbstractApplicationException; its three constructors only forward a message key, an optional
 * argument array, the class and method names and an optional cause to the parent.
 */
package com.ibm.commerce.foundation.server.services.dataaccess.exception;

import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;

/**
 * The exceptions that {@link DataAccessServices} maybe thrown in case of unrecoverable application errors.
 * 
 */
public class DataServiceApplicationException
    extends AbstractApplicationException
{

    private static final String COPYRIGHT =
        "(c) Copyright International Business Machines Corporation 1996,2008";

    public DataServiceApplicationException( String messageKey, Object[] messageArgs, String className,
                                            String methodName )
    {
        super( messageKey, messageArgs, className, methodName );
    }

    public DataServiceApplicationException( String messageKey, Object[] messageArgs, String className,
                                            String methodName, Throwable cause )
    {
        super( messageKey, messageArgs, className, methodName, cause );
    }

    /**
     * Key-only variant, for a message key given without any argument array.
     */
    public DataServiceApplicationException( String messageKey, String className, String methodName )
    {
        super( messageKey, className, methodName );
    }

}
