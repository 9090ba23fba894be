// Stand-in for the application server's SecurityConfig (skeleton: the members its callers use are still to be written).
package com.ibm.ws.security.config;

public class SecurityConfig {
}
