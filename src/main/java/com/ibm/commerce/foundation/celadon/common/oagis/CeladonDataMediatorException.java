package com.ibm.commerce.foundation.celadon.common.oagis;

import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;

/**
 * Application exception for data mediator failures; it carries the message together with the class
 * and method that raised it.
 */
public class CeladonDataMediatorException extends AbstractApplicationException {

    /**
     * Copyright
     */
    private static final String COPYRIGHT =
        "(c) Copyright International Business Machines Corporation 1996,2008";

    /** 
     * @param astrMessage the message
     * @param astrClassName the class that raised the exception
     * @param astrMethodName the method that raised the exception
     */
    public CeladonDataMediatorException(String astrMessage, String astrClassName, String astrMethodName) {
        super(astrMessage, astrClassName, astrMethodName);
    }

}
