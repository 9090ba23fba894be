/*
 * Carries installment errors through the foundation exception framework, which receives the
 * message key, its parameters and the throwing class and method.
 */
package com.ibm.commerce.installment.facade.server.exception;

import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;

/**
 * <p>
 * Exception type indicating an installment application error, such as a catalog entry that
 * belongs to no catalog group an installment rule could name.
 * </p>
 */
public class InstallmentApplicationException extends AbstractApplicationException {

    private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

    /**
     * @param messageKey the key of the message
     * @param parameters the parameters of the message
     * @param className the class that throws
     * @param methodName the method that throws
     */
    public InstallmentApplicationException(String messageKey, Object[] parameters, String className, String methodName)
    {
        // All four values are passed on unchanged; this type adds no state, so it only tells
        // installment errors apart by type.
        super(messageKey, parameters, className, methodName);
    }

}
