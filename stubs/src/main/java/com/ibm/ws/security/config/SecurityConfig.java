// Stand-in for the application server's SecurityConfig: the server's security configuration, of which the active authentication mechanism is used.
package com.ibm.ws.security.config;

public class SecurityConfig {

	private final AuthMechanismConfig activeAuthMechanism;

	public SecurityConfig(AuthMechanismConfig activeAuthMechanism) {
		this.activeAuthMechanism = activeAuthMechanism;
	}

	public AuthMechanismConfig getActiveAuthMechanism() {
		return activeAuthMechanism;
	}
}
