/*
 * Reports system failures in the member component. It takes a message key, replacement parameters,
 * and the class and method where the failure arose, and hands all of them unchanged to the
 * foundation system exception.
 */
package com.ibm.commerce.member.facade.server.exception;

import com.ibm.commerce.foundation.common.exception.AbstractSystemException;

/**
 * This system error is raised when system errors occur within the Member component.
 *
 */
public class MemberSystemException extends AbstractSystemException {

    private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";


    /**
     * Constructs a Member System Exception.
     *
     * @param messageKey String representation of message key
     * @param params Parameters for message replacement
     * @param className String representation of class name causing exception
     * @param methodName String representation of method name causing exception
     */
    public MemberSystemException(String  messageKey,
                                 Object[] params,
                                 String  className,
                                 String  methodName) {
        super(messageKey, params, className, methodName);
    }

}
