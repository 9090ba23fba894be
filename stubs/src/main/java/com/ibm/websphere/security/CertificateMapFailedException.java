// Stand-in for com.ibm.websphere.security.CertificateMapFailedException: TODO.
package com.ibm.websphere.security;

public class CertificateMapFailedException extends Exception {
}
