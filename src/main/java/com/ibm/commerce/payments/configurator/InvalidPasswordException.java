package com.ibm.commerce.payments.configurator;

/**
 * Thrown when a password check fails.
 */
public class InvalidPasswordException extends ConfigurationException {

    static String copyright(){
        return "(c) Copyright IBM Corporation 2003";
    }
}
