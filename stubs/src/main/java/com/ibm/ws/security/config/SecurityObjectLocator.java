// Stand-in for the application server's SecurityObjectLocator (skeleton: the members its callers use are still to be written).
package com.ibm.ws.security.config;

public class SecurityObjectLocator {
}
