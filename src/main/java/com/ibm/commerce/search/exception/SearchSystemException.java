package com.ibm.commerce.search.exception;

import com.ibm.commerce.cf.logging.LoggerHelper;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The <code>SearchSystemException</code> class extends SearchBaseException class, which represents the exceptional 
 * conditions that are caused by problems outside the application control.
 * 
 */
public class SearchSystemException extends SearchBaseException {

    /**
     * Represents copyright.
     */
    public static final String COPYRIGHT = "(c) Copyright Sample Vendor Group 1996,2016";

    private static final Logger LOGGER = LoggerHelper.getInstance().getLogger(SearchSystemException.class);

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
    public SearchSystemException(String messageKey, Object[] messageArguments, String className, String methodName,
            Throwable cause) {
        // The class name and method name are dropped.
        this(cause, messageKey, messageArguments);
    }

    /**
     * 
     * The constructor with message key and message arguments.
     * 
     * @param messageKey
     * @param messageArguments
     */
    public SearchSystemException(String messageKey, Object[] messageArguments) {
        this(null, messageKey, messageArguments);
    }

    /**
     * The constructor with message key.
     * 
     * @param messageKey message key
     */
    public SearchSystemException(String messageKey) {
        // Resolves to the (Throwable, String, Object...) constructor with a null cause and no
        // arguments.
        this(null, messageKey);
    }

    /**
     * The constructor with chained exception.
     * 
     * @param cause
     */
    public SearchSystemException(Throwable cause) {
        // Uses a null message key, so getMessage() returns null and the SEVERE log entry has no
        // message text.
        this(cause, null);
    }

    /**
     * The constructor with chained exception, message key and message arguments.
     * 
     * @param cause
     * @param messageKey
     * @param messageArguments
     */
    public SearchSystemException(Throwable cause, String messageKey, Object... messageArguments) {
        super(cause, messageKey, messageArguments);
        // Every instance is logged at SEVERE when created, even if it is later caught and handled.
        // Application exceptions log at FINER.
        LOGGER.log(Level.SEVERE, getMessage(), this);
    }
}
