// Stand-in for the application server's exception for work that could not be started.
package com.ibm.websphere.asynchbeans;

public class WorkException extends Exception {

    private static final long serialVersionUID = 1L;

    public WorkException(String message) {
        super(message);
    }

    public WorkException(Throwable cause) {
        super(cause);
    }

    public WorkException(String message, Throwable cause) {
        super(message, cause);
    }
}
