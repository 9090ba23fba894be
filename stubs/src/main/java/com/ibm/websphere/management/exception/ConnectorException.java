// Stand-in for the application server's exception for a failed connection to the administration service.
package com.ibm.websphere.management.exception;

public class ConnectorException extends AdminException {

    private static final long serialVersionUID = 1L;

    public ConnectorException() {
    }

    public ConnectorException(String message) {
        super(message);
    }

    public ConnectorException(Throwable cause) {
        super(cause);
    }

    public ConnectorException(String message, Throwable cause) {
        super(message, cause);
    }
}
