// Stand-in for com.ibm.ws.security.config.SecurityConfig: TODO.
package com.ibm.ws.security.config;

public class SecurityConfig {
}
