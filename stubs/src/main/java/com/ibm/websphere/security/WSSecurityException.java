// Stand-in for com.ibm.websphere.security.WSSecurityException: TODO.
package com.ibm.websphere.security;

public class WSSecurityException extends Exception {
}
