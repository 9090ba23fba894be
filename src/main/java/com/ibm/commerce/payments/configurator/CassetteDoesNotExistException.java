package com.ibm.commerce.payments.configurator;

/**
 * The exception indicates that an attempt was made to remove a cassette from a payment instance that
 * it was not previously configured on.
 *
 */
public class CassetteDoesNotExistException extends ConfigurationException
{

    /**
     *  Returns copyright
     * @return String
     */
    static String copyright() { return "(c) Copyright IBM Corporation 2003"; }


    /**
     *  This is the Constructor for CassetteDoesNotExistException
     */
    public CassetteDoesNotExistException()
    { super(); }

    /**
     *  This is the Constructor for CassetteDoesNotExistException
     * @param ref Exception
     */
    public CassetteDoesNotExistException(Exception ref)
    { super(ref); }
}
