// Stand-in for the application server's exception for a failed data mediator call.
package com.ibm.websphere.sdo.mediator.exception;

public class MediatorException extends Exception {

    private static final long serialVersionUID = 1L;

    public MediatorException(String message) {
        super(message);
    }

    public MediatorException(Exception cause) {
        super(cause);
    }

    public MediatorException(String message, Exception cause) {
        super(message, cause);
    }

    public Exception getOriginalException() {
        return (Exception) getCause();
    }
}
