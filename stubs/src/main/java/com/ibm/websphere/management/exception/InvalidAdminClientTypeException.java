// Stand-in for the application server's exception for an unknown administration connector type.
package com.ibm.websphere.management.exception;

public class InvalidAdminClientTypeException extends ConnectorException {

    private static final long serialVersionUID = 1L;

    public InvalidAdminClientTypeException(String message) {
        super(message);
    }
}
