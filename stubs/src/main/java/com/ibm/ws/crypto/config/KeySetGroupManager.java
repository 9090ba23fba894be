// Stand-in for the application server's KeySetGroupManager: the server's key set groups. Its getKeySetGroup is left out: it returns the key set group type, which this program does not have.
package com.ibm.ws.crypto.config;

public class KeySetGroupManager {

	private static final KeySetGroupManager INSTANCE = new KeySetGroupManager();

	private KeySetGroupManager() {
	}

	public static KeySetGroupManager getInstance() {
		return INSTANCE;
	}
}
