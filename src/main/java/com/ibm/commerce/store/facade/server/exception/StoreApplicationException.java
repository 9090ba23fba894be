package com.ibm.commerce.store.facade.server.exception;

import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;

/**
 * Use this class for exceptions that a user caused and is able to fix.
 */
public class StoreApplicationException extends AbstractApplicationException {

    /**
     * Held only as a class constant; no code here reads it.
     */
    private static final String COPYRIGHT = "(c) Copyright Sample Vendor 1996,2008";

    /**
     * StoreApplicationException constructor
     *
     * @param strErrorMessageKey String
     * @param objaParameters Object[]
     * @param strClassName String
     * @param strMethodName String
     */
    public StoreApplicationException(String strErrorMessageKey, Object[] objaParameters,
        String strClassName, String strMethodName) {

        // The message key and parameters are passed unchanged to the base class, so the key must
        // exist in the resources the base class resolves it against.
        super(strErrorMessageKey, objaParameters, strClassName, strMethodName);

    }

    /**
     * StoreApplicationException constructor
     *
     * @param strErrorMessageKey String
     * @param objaParameters Object[]
     * @param strClassName String
     * @param strMethodName String
     * @param throwableRoot Throwable
     */
    public StoreApplicationException(String strErrorMessageKey, Object[] objaParameters,
        String strClassName, String strMethodName, Throwable throwableRoot) {

        // Same as the four-argument form, but keeps the root cause so the original failure stays
        // in the chain.
        super(strErrorMessageKey, objaParameters, strClassName, strMethodName, throwableRoot);

    }




}
