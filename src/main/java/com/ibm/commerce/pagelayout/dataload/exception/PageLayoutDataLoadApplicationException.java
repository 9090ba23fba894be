package com.ibm.commerce.pagelayout.dataload.exception;

import com.ibm.commerce.foundation.dataload.exception.DataLoadApplicationException;

/**
 * This class represents a data load application exception that may be thrown
 * by business logic while processing rows of data.
 */
public class PageLayoutDataLoadApplicationException extends DataLoadApplicationException {

    // Module Info
    public static final String COPYRIGHT = "(c) Copyright International Business " +
            "Machines Corporation 1996,2008";

    /**
     * Creates the exception with a message key, its parameters and the throwing class and method.
     *
     * @param message   {@inheritDoc}
     */
    public PageLayoutDataLoadApplicationException (String message, String[] parameter,
                                         String CLASSNAME, String METHODNAME) {
        // Passes everything to the superclass unchanged, so message key resolution and parameter
        // substitution follow the base data load exception's rules.
        super(message, parameter, CLASSNAME, METHODNAME);
    }

    /**
     * Creates the exception with a message key, its parameters, the throwing class and method and a cause.
     *
     * @param message   {@inheritDoc}
     */
    public PageLayoutDataLoadApplicationException (String message, String[] parameter,
                                         String CLASSNAME, String METHODNAME, Throwable cause) {
        // Same as the four-argument form, but keeps the underlying failure as the cause so it is
        // still reachable from the thrown exception.
        super(message, parameter, CLASSNAME, METHODNAME, cause);
    }

} //PageLayoutDataLoadApplicationException
