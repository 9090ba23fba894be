// Stand-in for the application server's exception for an exception passed between servers.
package com.ibm.websphere.exception;

public class DistributedException extends Exception {

    private static final long serialVersionUID = 1L;

    public DistributedException() {
    }

    public DistributedException(String message) {
        super(message);
    }

    public DistributedException(Throwable cause) {
        super(cause);
    }

    public DistributedException(String message, Throwable cause) {
        super(message, cause);
    }
}
