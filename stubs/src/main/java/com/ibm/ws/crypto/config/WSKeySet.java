// Stand-in for the application server's WSKeySet: a key set of a key set group, with its key store password and whether it holds key pairs or shared keys.
package com.ibm.ws.crypto.config;

public class WSKeySet {

	private final String password;
	private final boolean isKeyPair;

	public WSKeySet(String password, boolean isKeyPair) {
		this.password = password;
		this.isKeyPair = isKeyPair;
	}

	public String getPassword() {
		return password;
	}

	public boolean getIsKeyPair() {
		return isKeyPair;
	}
}
