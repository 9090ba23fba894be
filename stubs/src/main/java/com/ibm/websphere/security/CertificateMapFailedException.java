// Stand-in for the application server's exception for a certificate that maps to no user.
package com.ibm.websphere.security;

public class CertificateMapFailedException extends Exception {

    private static final long serialVersionUID = 1L;

    public CertificateMapFailedException(String message) {
        super(message);
    }
}
