// Stand-in for the application server's exception for an entity field that changed under a copy.
package com.ibm.etools.ejb.client.runtime;

public class FieldChangedException extends Exception {

    private static final long serialVersionUID = 1L;

    public FieldChangedException() {
    }
}
