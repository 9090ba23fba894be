/*
 * Reports installment system errors through the foundation AbstractSystemException, passing the
 * message key, parameters, and throwing class and method names on to it.
 */
package com.ibm.commerce.installment.facade.server.exception;

import com.ibm.commerce.foundation.common.exception.AbstractSystemException;

/**
 * <p>
 * Exception type indicating an installment system error.
 * </p>
 */
public class InstallmentSystemException extends AbstractSystemException {

    private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

    public InstallmentSystemException(String messageKey, Object[] parameters, String className, String methodName)
    {
        super(messageKey, parameters, className, methodName);
    }

    public InstallmentSystemException(String messageKey, Object[] parameters,
        String aResourceBundle, String className, String methodName,
        Throwable cause)
    {
        // The second and fourth superclass arguments get null because this constructor takes no
        // values for them; the resource bundle and cause are passed on.
        super(messageKey, null, parameters, null, aResourceBundle, className,
            methodName, cause);
    }

}
