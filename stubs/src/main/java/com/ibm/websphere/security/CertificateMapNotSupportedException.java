// Stand-in for the application server's exception for a registry that cannot map certificates.
package com.ibm.websphere.security;

public class CertificateMapNotSupportedException extends Exception {

    private static final long serialVersionUID = 1L;

    public CertificateMapNotSupportedException(String message) {
        super(message);
    }
}
