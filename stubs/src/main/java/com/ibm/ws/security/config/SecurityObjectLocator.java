// Stand-in for com.ibm.ws.security.config.SecurityObjectLocator: TODO.
package com.ibm.ws.security.config;

public class SecurityObjectLocator {
}
