package com.ibm.commerce.payments.configurator;

/**
 * Thrown when an instance fails to start.
 */
public class InstanceCannotBeStartedException extends ConfigurationException {
    
    static String copyright(){
        return "(c) Copyright IBM Corporation 2003";
    }
    
}
