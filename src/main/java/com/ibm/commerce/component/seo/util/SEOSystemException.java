/*
 * Exception for SEO service-layer failures; each constructor passes its arguments straight to
 * AbstractSystemException, either as a message key with arguments or as a plain message.
 */
package com.ibm.commerce.component.seo.util;

import com.ibm.commerce.foundation.common.exception.AbstractSystemException;

/**
 * An exception class that will be thrown when any general service layer
 * exception is hit.
 **/
public class SEOSystemException extends AbstractSystemException {

    public static final String COPYRIGHT = "(c) Copyright Acme Software Works 1996,2008";

    public SEOSystemException(String messageKey, Object[] messageArguments, String className, String methodName) {
        super(messageKey, messageArguments, className, methodName);
    }

    public SEOSystemException(String messageKey, Object[] messageArguments, String className, String methodName, Throwable cause) {
        super(messageKey, messageArguments, className, methodName, cause);
    }

    public SEOSystemException(String message, String className, String methodName, Throwable cause) {
        super(message, className, methodName, cause);
    }

    /**
     * The message and reason code go to the second and fourth superclass arguments, with null
     * passed for the first, third and fifth.
     */
    public SEOSystemException(String message, String reasonCode, String className, String methodName, Throwable cause) {
        super(null, message, null, reasonCode, null, className, methodName, cause);
    }
}
