package com.ibm.commerce.payments.configurator;

/**
 * This exception indicates that the requested cassette has not been installed or configured.
 *
 */
public class CassetteNotInstalledException extends ConfigurationException
{

    /** Returns copyright */
    static String copyright() { return "(c) Copyright IBM Corporation 2003"; }


    /**
     *  Constructor for CassetteNotInstalledException
     */
    public CassetteNotInstalledException()
    { super(); }
    
    /**
     *  Constructor for CassetteNotInstalledException
     * @param ref Exception
     */
    public CassetteNotInstalledException(Exception ref)
    { super(ref); }
}
