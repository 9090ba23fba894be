// Stand-in for the application server's WSKeySetGroup: a named group of key sets (the LTPA keys of an authentication mechanism).
package com.ibm.ws.crypto.config;

public class WSKeySetGroup {

	private final WSKeySet[] keySets;

	public WSKeySetGroup(WSKeySet[] keySets) {
		this.keySets = keySets == null ? new WSKeySet[0] : keySets.clone();
	}

	public WSKeySet[] getAllKeySets() {
		return keySets.clone();
	}
}
