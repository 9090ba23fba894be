// Stand-in for the application server's WSKeySet (skeleton: the members its callers use are still to be written).
package com.ibm.ws.crypto.config;

public class WSKeySet {
}
