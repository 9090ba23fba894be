// Stand-in for the application server's exception for a trust association interceptor failure.
package com.ibm.websphere.security;

public class WebTrustAssociationException extends Exception {

    private static final long serialVersionUID = 1L;

    public WebTrustAssociationException() {
    }

    public WebTrustAssociationException(String message) {
        super(message);
    }
}
