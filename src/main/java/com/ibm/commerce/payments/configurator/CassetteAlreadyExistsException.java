package com.ibm.commerce.payments.configurator;

/**
 * This exception indicates that an attempt was made to configure a cassette on top of a payment
 * instance on which that cassette was previously configured.
 *
 */
public class CassetteAlreadyExistsException extends ConfigurationException
{

    /**
     *  Returns copyright
     * @return String
     */
    static String copyright() { return "(c) Copyright IBM Corporation 2003"; }

    /**
     * Constructor for CassetteAlreadyExistsException
     */
    public CassetteAlreadyExistsException()
    { super(); }
    
    /**
     *  Constructor for CassetteAlreadyExistsException
     * @param ref Exception
     */
    public CassetteAlreadyExistsException(Exception ref)
    { super(ref); }
}
