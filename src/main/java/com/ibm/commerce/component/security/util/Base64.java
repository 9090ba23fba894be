/*
 * A static-only wrapper over the JDK's basic encoder, so the output has no line breaks, and a null
 * array throws NullPointerException.
 */
package com.ibm.commerce.component.security.util;

/**
 * Base64 encoding (RFC 4648, with padding) of the digests and cipher texts of the security
 * utilities.
 */
public class Base64 {

	private Base64() {
	}

	/**
	 * @param bytes the bytes
	 * @return the bytes in Base64
	 */
	public static String encode(byte[] bytes) {
		return java.util.Base64.getEncoder().encodeToString(bytes);
	}
}
