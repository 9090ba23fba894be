/*
 * ConfigurationException subtype with public constructors that mirror the superclass forms: none,
 * a wrapped cause, a message ID with inserts, or all three together. Each constructor forwards its
 * arguments unchanged.
 */
package com.ibm.commerce.payments.configurator;

public class MigrationErrorException extends ConfigurationException {

    static String copyright(){
        return "(c) Copyright IBM Corporation 2003";
    }

    public MigrationErrorException() {
        super ();
    }
    
    public MigrationErrorException(Exception e) {
        super (e);
    }

    public MigrationErrorException(String messageID, Object[] inserts) {
        super (messageID, inserts);
    }

    public MigrationErrorException(Exception e, String messageID, Object[] inserts) {
        super (e, messageID, inserts);
    }
}
