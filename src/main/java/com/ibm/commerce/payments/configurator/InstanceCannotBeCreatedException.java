package com.ibm.commerce.payments.configurator;

/**
 * Thrown when an instance cannot be created.
 */
public class InstanceCannotBeCreatedException extends ConfigurationException {

    static String copyright(){
        return "(c) Copyright IBM Corporation 2003";
    }
}
