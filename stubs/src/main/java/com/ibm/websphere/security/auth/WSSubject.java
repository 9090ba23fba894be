// Stand-in for com.ibm.websphere.security.auth.WSSubject: TODO.
package com.ibm.websphere.security.auth;

public class WSSubject {
}
