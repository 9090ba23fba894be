/*
 * Signals an application-level error from the subscription component, carrying a message key with
 * its parameters and the class and method that raised it. Both constructors pass their arguments
 * unchanged to the foundation base exception.
 */
package com.ibm.commerce.subscription.facade.server.exception;

import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;

/**
 * Application exception of the subscription component, such as a store or order ID that names
 * nothing, or a subscription that cannot be cancelled.
 */
public class SubscriptionApplicationException extends AbstractApplicationException {
    private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

    /**
     * Use this form to name the resource bundle that resolves the message key and to keep the
     * underlying cause.
     */
    public SubscriptionApplicationException( String astrMessageKey,
                              Object[] aarrParameters,
                              String astrResourceBundleName,
                              String astrClassName,
                              String astrMethodName,
                              Throwable astThrowable ) {
        super(  astrMessageKey,
                aarrParameters,
                astrResourceBundleName,
                astrClassName,
                astrMethodName,
                astThrowable);
    }

    /**
     * Omits the bundle and the cause, leaving their handling to the base class.
     */
    public SubscriptionApplicationException( String astrMessageKey,
            Object[] aarrParameters,
            String astrClassName,
            String astrMethodName ) {
        super(  astrMessageKey,
                aarrParameters,
                astrClassName,
                astrMethodName);
    }
}
