package com.ibm.commerce.payments.configurator;

/**
 * Thrown when an instance fails to stop.
 */
public class InstanceCannotBeStoppedException extends ConfigurationException {

    static String copyright(){
        return "(c) Copyright IBM Corporation 2003";
    }
    
}
