package com.ibm.commerce.store.facade.server.exception;

import com.ibm.commerce.foundation.common.exception.AbstractSystemException;

/**
 * Use this class for exceptions that system or administrator is able to fix. These exceptions are started within
 * the server and we don't expect an end user to be able to do anything about the problem.
 */
public class StoreSystemException extends AbstractSystemException {

    /**
     * Held only as a class constant; no code here reads it.
     */
    private static final String COPYRIGHT = "(c) Copyright Sample Vendor 1996,2008";

    /**
     * StoreSystemException constructor
     *
     * @param strErrorMessageKey String
     * @param objaParameters Object[]
     * @param strClassName String
     * @param strMethodName String
     */
    public StoreSystemException(String strErrorMessageKey, Object[] objaParameters,
        String strClassName, String strMethodName) {

        // The key and parameters go unchanged to the base class; unlike the application exception,
        // this one signals a fault an end user cannot correct.
        super(strErrorMessageKey, objaParameters, strClassName, strMethodName);

    }

    /**
     * StoreSystemException constructor
     * @param strErrorMessageKey String
     * @param objaParameters Object[]
     * @param strClassName String
     * @param strMethodName String
     * @param throwableRoot Throwable
     */
    public StoreSystemException(String strErrorMessageKey, Object[] objaParameters,
        String strClassName, String strMethodName, Throwable throwableRoot) {
        // Passes the root cause along with the key so the underlying failure is kept in the
        // exception chain.
        super(strErrorMessageKey, objaParameters, strClassName, strMethodName, throwableRoot);
    }



}
