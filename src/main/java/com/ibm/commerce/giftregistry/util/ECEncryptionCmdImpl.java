/*
 * Delegates to nc_crypt.stringToBytes with no handling of its own and holds no state, so null or
 * empty text gets whatever nc_crypt gives.
 */
package com.ibm.commerce.giftregistry.util;

import com.ibm.commerce.util.nc_crypt;

/**
 * Encryption for the gift registry: turns the guest access passwords into the bytes stored in
 * column GRUSERAUTH.PASSWORD, the same way the server's encryption does.
 */
public class ECEncryptionCmdImpl {

	/**
	 * @return the bytes of the text, as the server's encryption takes them
	 */
	public static byte[] stringToBytes(String text) {
		return nc_crypt.stringToBytes(text);
	}
}
