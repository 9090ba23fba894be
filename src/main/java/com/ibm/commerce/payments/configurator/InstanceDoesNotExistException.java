package com.ibm.commerce.payments.configurator;

/**
 * Thrown when the named instance does not exist.
 */
public class InstanceDoesNotExistException extends ConfigurationException {
    
    static String copyright(){
        return "(c) Copyright IBM Corporation 2003";
    }
   
}
