// Stand-in for the application server's exception for a request whose trust could not be established.
package com.ibm.websphere.security;

public class WebTrustAssociationFailedException extends WebTrustAssociationException {

    private static final long serialVersionUID = 1L;

    public WebTrustAssociationFailedException(String message) {
        super(message);
    }
}
