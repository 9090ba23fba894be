// Stand-in for com.ibm.websphere.security.WebTrustAssociationUserException: TODO.
package com.ibm.websphere.security;

public class WebTrustAssociationUserException extends Exception {
}
