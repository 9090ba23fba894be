// Stand-in for com.ibm.ws.crypto.config.KeySetGroupManager: TODO.
package com.ibm.ws.crypto.config;

public class KeySetGroupManager {
}
