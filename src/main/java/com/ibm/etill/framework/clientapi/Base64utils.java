/*
 * Thin wrapper over java.util.Base64: encoding uses the basic encoder, which writes no line
 * breaks, and decoding uses the MIME decoder, which skips them.
 */
package com.ibm.etill.framework.clientapi;

import java.util.Base64;

/**
 * Base64 encoding (RFC 2045 alphabet, no line breaks) of byte arrays, as used for the
 * credentials of the payment server's basic authentication and for encoded keys and data.
 */
public final class Base64utils {

	private Base64utils() {
	}

	public static byte[] base64encode(byte[] data) {
		return Base64.getEncoder().encode(data);
	}

	/**
	 * Decodes base64 data; line breaks and other characters outside the alphabet are skipped.
	 */
	public static byte[] base64decode(byte[] data) {
		return Base64.getMimeDecoder().decode(data);
	}

} // Base64utils
