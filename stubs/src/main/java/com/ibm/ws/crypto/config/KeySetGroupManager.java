// Stand-in for the application server's KeySetGroupManager: the server's key set groups; this program runs in no server, so every group it names has no key sets.
package com.ibm.ws.crypto.config;

public class KeySetGroupManager {

	private static final KeySetGroupManager INSTANCE = new KeySetGroupManager();

	private KeySetGroupManager() {
	}

	public static KeySetGroupManager getInstance() {
		return INSTANCE;
	}

	/** The key set group of the name: outside a server, a group without key sets. */
	public WSKeySetGroup getKeySetGroup(String name) {
		return new WSKeySetGroup(new WSKeySet[0]);
	}
}
