// Stand-in for com.ibm.websphere.security.WSSecurityHelper: TODO.
package com.ibm.websphere.security;

public class WSSecurityHelper {
}
