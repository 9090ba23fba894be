// Stand-in for the application server's WSSecurityHelper (skeleton: the members its callers use are still to be written).
package com.ibm.websphere.security;

public class WSSecurityHelper {
}
