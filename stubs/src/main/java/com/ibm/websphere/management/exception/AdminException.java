// Stand-in for the application server's exception for a failed administration call.
package com.ibm.websphere.management.exception;

public class AdminException extends Exception {

    private static final long serialVersionUID = 1L;

    public AdminException() {
    }

    public AdminException(String message) {
        super(message);
    }

    public AdminException(Throwable cause) {
        super(cause);
    }

    public AdminException(String message, Throwable cause) {
        super(message, cause);
    }
}
