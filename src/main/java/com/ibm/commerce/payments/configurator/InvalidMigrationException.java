package com.ibm.commerce.payments.configurator;

/**
 * Thrown when a requested migration is not valid.
 */
public class InvalidMigrationException extends ConfigurationException {

    static String copyright(){
        return "(c) Copyright IBM Corporation 2003";
    }
}
