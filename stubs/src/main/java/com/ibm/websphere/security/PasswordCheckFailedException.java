// Stand-in for com.ibm.websphere.security.PasswordCheckFailedException: TODO.
package com.ibm.websphere.security;

public class PasswordCheckFailedException extends Exception {
}
