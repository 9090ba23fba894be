/*
 * Turns text into the bytes that encryption and hashing work on. It always uses UTF-8, so the
 * bytes never depend on the platform's default charset.
 */
package com.ibm.commerce.security.internal.encryption;

import java.io.UnsupportedEncodingException;

/**
 * Conversions of the server's encryption and hashing: text is turned into the bytes that are
 * encrypted or hashed in UTF-8, so the same text gives the same bytes on every platform.
 */
public class nc_cryptx {

	private nc_cryptx() {
	}

	/**
	 * @param text the text
	 * @return the UTF-8 bytes of the text
	 */
	public static byte[] stringToBytes(String text) {
		try {
			return text.getBytes("UTF-8");
		} catch (UnsupportedEncodingException e) {
			// Every Java platform must support UTF-8, so this branch is not expected to run.
			// Rethrowing it unchecked spares callers from catching a checked exception.
			throw new IllegalStateException("UTF-8 is not supported: " + e);
		}
	}
}
