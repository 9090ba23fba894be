// Stand-in for the application server's SecurityObjectLocator: finds the server's security configuration; this program runs in no server, so there is none to find.
package com.ibm.ws.security.config;

public class SecurityObjectLocator {

	private SecurityObjectLocator() {
	}

	public static SecurityConfig getSecurityConfig() {
		// Always throws, unlike the server's locator; no null is returned.
		throw new IllegalStateException("No server security configuration: this program runs in no application server");
	}
}
