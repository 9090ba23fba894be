// Stand-in for the application server's exception for a security token that does not validate.
package com.ibm.websphere.security.auth;

public class InvalidTokenException extends com.ibm.websphere.security.WSSecurityException {

    private static final long serialVersionUID = 1L;

    public InvalidTokenException(String message) {
        super(message);
    }
}
