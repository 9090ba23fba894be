/*
 * Signals a system-level failure in the subscription facade. It carries a message key, its
 * substitution parameters, and the class and method that raised it, plus an optional resource
 * bundle name and cause, and hands them all unchanged to AbstractSystemException.
 */
package com.ibm.commerce.subscription.facade.server.exception;

import com.ibm.commerce.foundation.common.exception.AbstractSystemException;

public class SubscriptionSystemException extends AbstractSystemException {
    private static final String COPYRIGHT = "(c) Copyright Sample Vendor Inc. 1996,2008";

    /**
     * Only this form passes a resource bundle name along with the key, parameters, origin and
     * cause.
     */
    public SubscriptionSystemException( String astrMessageKey,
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
    
    public SubscriptionSystemException( String astrMessageKey,
            Object[] aarrParameters,
            String astrClassName,
            String astrMethodName,
            Throwable astThrowable ) {
        super(  astrMessageKey,
                aarrParameters,
                astrClassName, 
                astrMethodName,
                astThrowable);
    }
    
    /**
     * Use this form when there is no underlying throwable to chain.
     */
    public SubscriptionSystemException( String astrMessageKey,
            Object[] aarrParameters,
            String astrClassName,
            String astrMethodName ) {
        super(  astrMessageKey,
                aarrParameters,
                astrClassName, 
                astrMethodName);
    }
}
