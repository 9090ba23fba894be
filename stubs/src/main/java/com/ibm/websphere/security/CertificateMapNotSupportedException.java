// Stand-in for com.ibm.websphere.security.CertificateMapNotSupportedException: TODO.
package com.ibm.websphere.security;

public class CertificateMapNotSupportedException extends Exception {
}
