package com.ibm.commerce.payments.configurator;

/**
 * This exception indicates that the cassette could not be configured on top of the payment instance.
 *
 */
public class CassetteCannotBeAddedException extends ConfigurationException
{

    /**
     *  Return copyright
     * @return String
     */
    static String copyright() { return "(c) Copyright IBM Corporation 2003"; }

    /**
     *  Constructor for CassetteCannotBeAddedException
     */
    public CassetteCannotBeAddedException()
    { super(); }

    /**
     *  Constructor for CassetteCannotBeAddedException
     * @param ref Exception
     */
    public CassetteCannotBeAddedException(Exception ref)
    { super(ref); }
}
