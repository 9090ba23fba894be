// Stand-in for com.ibm.websphere.security.EntryNotFoundException: TODO.
package com.ibm.websphere.security;

public class EntryNotFoundException extends Exception {
}
