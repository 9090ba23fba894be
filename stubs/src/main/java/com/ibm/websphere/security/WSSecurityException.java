// Stand-in for the application server's exception for a failed security call.
package com.ibm.websphere.security;

public class WSSecurityException extends Exception {

    private static final long serialVersionUID = 1L;

    public WSSecurityException(String message) {
        super(message);
    }

    public WSSecurityException(Throwable cause) {
        super(cause);
    }

    public WSSecurityException(String message, Throwable cause) {
        super(message, cause);
    }
}
