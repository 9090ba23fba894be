package com.ibm.commerce.search.exception;

import com.ibm.commerce.cf.logging.LoggerHelper;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The <code>SearchApplicationException</code> class extends SearchBaseException class, which represents exceptional 
 * conditions that result from application errors, for which some action can be taken to correct the situation. 
 * 
 */
public class SearchApplicationException extends SearchBaseException {

    /**
     * Represents copyright.
     */
    public static final String COPYRIGHT = "(c) Copyright Sample Vendor Group 1996,2016";

    private static final Logger LOGGER = LoggerHelper.getInstance().getLogger(SearchApplicationException.class);

    /**
     * Stays null unless a constructor is given a status code, so callers must treat null as "no
     * status code".
     */
    private Integer statusCode = null;

    /**
     * The constructor with message key, message arguments, class name, method name and chained exception. The class
     * name and method name are ignored.
     * 
     * @param messageKey
     * @param messageArguments
     * @param className
     * @param methodName
     * @param cause
     */
    public SearchApplicationException(String messageKey, Object[] messageArguments, String className,
            String methodName, Throwable cause) {
        // The class name and method name are dropped, and no status code is set.
        this(cause, null, messageKey, messageArguments);
    }

    /**
     * The constructor with message key.
     * 
     * @param messageKey message key
     */
    public SearchApplicationException(String messageKey) {
        // Calls the base class directly, so unlike the constructors that route through the full
        // constructor, nothing is logged and the status code stays null.
        super(null, messageKey);
    }

    /**
     * The constructor with message key and message arguments.
     * 
     * @param messageKey
     * @param messageArguments
     */
    public SearchApplicationException(String messageKey, Object[] messageArguments) {
        super(null, messageKey, messageArguments);
    }

    /**
     * The constructor with chained exception.
     * 
     * @param cause
     */
    public SearchApplicationException(Throwable cause) {
        // Resolves to the (Throwable, String, Object...) constructor with a null key, so
        // getMessage() returns null.
        this(cause, null);
    }

    /**
     * The constructor with chained exception, message key and message arguments.
     * 
     * @param cause
     * @param messageKey
     * @param messageArguments
     */
    public SearchApplicationException(Throwable cause, String messageKey, Object... messageArguments) {
        this(cause, null, messageKey, messageArguments);
    }

    /**
     * The constructor with status code.
     * 
     * @param statusCode   HTTP status code
     * @param messageKey
     * @param messageArguments
     */
    public SearchApplicationException(Integer statusCode, String messageKey, Object... messageArguments) {
        this(null, statusCode, messageKey, messageArguments);
    }

    /**
     * The full constructor. The log call must follow super(), because the message is only built
     * there.
     */
    public SearchApplicationException(Throwable cause, Integer statusCode, String messageKey,
            Object... messageArguments) {
        super(cause, messageKey, messageArguments);
        this.statusCode = statusCode;
        // Logs at construction time, whether or not the exception is ever thrown.
        LOGGER.log(Level.FINER, getMessage(), this);
    }

    /**
     * Returns a HTTP status code.
     * 
     * @return HTTP status code
     */
    public Integer getStatusCode() {
        return statusCode;
    }
}
