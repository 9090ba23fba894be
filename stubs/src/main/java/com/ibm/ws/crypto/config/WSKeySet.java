// Stand-in for com.ibm.ws.crypto.config.WSKeySet: TODO.
package com.ibm.ws.crypto.config;

public class WSKeySet {
}
