/*
 * Renders a byte array as upper-case hexadecimal pairs for trace output, or as the text null when
 * the array is null.
 */
package com.ibm.commerce.payments.plugin.io;

/**
 * Bytes of a host message, written out for the trace: each byte as two hexadecimal digits,
 * separated by spaces.
 */
public class ByteArray {

	private final byte[] bytes;

	public ByteArray(byte[] bytes) {
		this.bytes = bytes;
	}

	public String toString() {
		if (bytes == null) {
			return "null";
		}
		StringBuffer buffer = new StringBuffer(bytes.length * 3);
		for (int i = 0; i < bytes.length; i++) {
			if (i > 0) {
				buffer.append(' ');
			}
			// Masking keeps negative bytes unsigned, so -1 becomes 255 and prints as FF instead of
			// a sign-extended value.
			int b = bytes[i] & 0xFF;
			buffer.append(Character.forDigit(b >> 4, 16)).append(Character.forDigit(b & 0x0F, 16));
		}
		return buffer.toString().toUpperCase();
	}
}
