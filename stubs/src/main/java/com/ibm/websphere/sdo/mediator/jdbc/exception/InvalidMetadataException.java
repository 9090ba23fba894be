// Stand-in for the application server's exception for mediator metadata that does not fit the database.
package com.ibm.websphere.sdo.mediator.jdbc.exception;

public class InvalidMetadataException extends com.ibm.websphere.sdo.mediator.exception.MediatorException {

    private static final long serialVersionUID = 1L;

    public InvalidMetadataException(String message) {
        super(message);
    }
}
