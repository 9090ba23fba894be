/*
 * ConfigurationException subtype, constructible only within its package, that either wraps a cause
 * exception or takes no arguments.
 */
package com.ibm.commerce.payments.configurator;

public class InstanceConfigurationFailedException extends ConfigurationException {

    static String copyright(){
        return "(c) Copyright IBM Corporation 2003";
    }
    
    InstanceConfigurationFailedException(Exception e) {
        super (e);
    }

    InstanceConfigurationFailedException() {
        super ();
    }

}
