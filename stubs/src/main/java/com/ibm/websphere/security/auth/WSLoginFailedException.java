// Stand-in for com.ibm.websphere.security.auth.WSLoginFailedException: TODO.
package com.ibm.websphere.security.auth;

public class WSLoginFailedException extends Exception {
}
