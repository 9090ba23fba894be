package com.ibm.commerce.payments.configurator;

/**
 * Thrown when the instance being created already exists.
 */
public class InstanceAlreadyExistsException extends ConfigurationException {

    static String copyright(){
        return "(c) Copyright IBM Corporation 2003";
    }
}
