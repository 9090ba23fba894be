// Stand-in for the application server's exception for a security token past its expiry.
package com.ibm.websphere.security.auth;

public class TokenExpiredException extends com.ibm.websphere.security.WSSecurityException {

    private static final long serialVersionUID = 1L;

    public TokenExpiredException(String message) {
        super(message);
    }
}
