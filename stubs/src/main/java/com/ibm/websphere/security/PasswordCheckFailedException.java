// Stand-in for the application server's exception for a failed password check.
package com.ibm.websphere.security;

public class PasswordCheckFailedException extends Exception {

    private static final long serialVersionUID = 1L;

    public PasswordCheckFailedException(String message) {
        super(message);
    }
}
