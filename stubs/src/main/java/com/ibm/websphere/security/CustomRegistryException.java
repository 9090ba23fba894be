// Stand-in for com.ibm.websphere.security.CustomRegistryException: TODO.
package com.ibm.websphere.security;

public class CustomRegistryException extends Exception {
}
