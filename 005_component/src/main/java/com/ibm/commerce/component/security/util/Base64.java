package com.ibm.commerce.component.security.util;

/**
 * Base64 encoding (RFC 4648 alphabet, with padding) of the hashes and cipher texts of the
 * component security utilities.
 */
public final class Base64 {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	private Base64() {
	}

	/**
	 * @param abytes
	 *            the bytes
	 * @return the bytes in Base64
	 */
	public static String encode(byte[] abytes) {
		return java.util.Base64.getEncoder().encodeToString(abytes);
	}
}
