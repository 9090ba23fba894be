// Stand-in for com.ibm.websphere.security.WebTrustAssociationException: TODO.
package com.ibm.websphere.security;

public class WebTrustAssociationException extends Exception {
}
