/*
 * ConfigurationException subtype with two package-private constructors, which pass either a
 * message ID with its inserts or nothing to the superclass.
 */
package com.ibm.commerce.payments.configurator;

public class InstanceCannotBeDeletedException extends ConfigurationException {

    static String copyright(){
        return "(c) Copyright IBM Corporation 2003";
    }
    
    InstanceCannotBeDeletedException(String messageID, Object[] inserts) {
        super (messageID,inserts);
    }

    InstanceCannotBeDeletedException() {
        super ();
    }

}
