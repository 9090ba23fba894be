package com.ibm.commerce.payments.configurator;

/**
 * This exception indicates that a cassette cannot be removed from a payment instance because some
 * other failure occurs.
 *
 */
public class CassetteCannotBeRemovedException extends ConfigurationException
{

    /**
     *  Returns copyright
     * @return String
     */
    static String copyright() { return "(c) Copyright IBM Corporation 2003"; }

    /**
     *  This is the Constructor for CassetteCannotBeRemovedException
     */
    public CassetteCannotBeRemovedException()
    { super(); }

    /**
     *  This is the Constructor for CassetteCannotBeRemovedException
     * @param ref Exception
     */
    public CassetteCannotBeRemovedException(Exception ref)
    { super(ref); }
}
