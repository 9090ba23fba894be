// Stand-in for the application server's exception for a failed login.
package com.ibm.websphere.security.auth;

public class WSLoginFailedException extends javax.security.auth.login.LoginException {

    private static final long serialVersionUID = 1L;

    public WSLoginFailedException(String message) {
        super(message);
    }
}
