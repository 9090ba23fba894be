// Stand-in for the application server's exception for a failed profile registry call.
package com.ibm.ws.profile;

public class WSProfileException extends Exception {

    private static final long serialVersionUID = 1L;

    public WSProfileException(String message) {
        super(message);
    }

    public WSProfileException(Throwable cause) {
        super(cause);
    }

    public WSProfileException(String message, Throwable cause) {
        super(message, cause);
    }
}
