// Stand-in for com.ibm.websphere.security.auth.TokenExpiredException: TODO.
package com.ibm.websphere.security.auth;

public class TokenExpiredException extends Exception {
}
