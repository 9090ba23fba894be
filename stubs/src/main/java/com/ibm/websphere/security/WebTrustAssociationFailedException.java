// Stand-in for com.ibm.websphere.security.WebTrustAssociationFailedException: TODO.
package com.ibm.websphere.security;

public class WebTrustAssociationFailedException extends Exception {
}
