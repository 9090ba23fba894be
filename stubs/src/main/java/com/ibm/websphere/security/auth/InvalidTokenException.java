// Stand-in for com.ibm.websphere.security.auth.InvalidTokenException: TODO.
package com.ibm.websphere.security.auth;

public class InvalidTokenException extends Exception {
}
