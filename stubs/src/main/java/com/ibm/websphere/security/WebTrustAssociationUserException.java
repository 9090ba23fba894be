// Stand-in for the application server's exception for a trusted request that names no usable user.
package com.ibm.websphere.security;

public class WebTrustAssociationUserException extends WebTrustAssociationException {

    private static final long serialVersionUID = 1L;

    public WebTrustAssociationUserException(String message) {
        super(message);
    }
}
