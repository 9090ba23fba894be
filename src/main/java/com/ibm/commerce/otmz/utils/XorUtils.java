/*
 * Obscures strings by XOR-ing their UTF-8 bytes with a passphrase, then Base64-encoding the result
 * behind a marker prefix. Decoding reverses these steps.
 */
package com.ibm.commerce.otmz.utils;

import java.nio.charset.Charset;

import org.apache.commons.codec.binary.Base64;

public class XorUtils {
	private static final Charset UTF8_CHARSET = Charset.forName("UTF-8");
	public static final String XOR_PREFIX = "{xor}";
	private static final String DEFAULT_XOR_PASSPHRASE = "PLACEHOLDER_XOR_PASSPHRASE";

	public static String decode(String codedValue) throws Exception {
		return decode(codedValue, DEFAULT_XOR_PASSPHRASE);
	}

	public static String encode(String value) throws Exception {
		return encode(value, DEFAULT_XOR_PASSPHRASE);
	}

	public static String decode(String encodedValue, String passphrase)
			throws Exception {
		// A value without the prefix is returned unchanged, so plain-text settings still work.
		if (!encodedValue.startsWith(XOR_PREFIX)) {
			return encodedValue;
		}

		// remove the prefix
		encodedValue = encodedValue.substring(XOR_PREFIX.length());

		String decodedValue = new String(xorWithKey(
				Base64.decodeBase64(encodedValue), passphrase), UTF8_CHARSET);

		return decodedValue;
	}

	public static String encode(String value, String passphrase)
			throws Exception {

		// Output uses the URL-safe alphabet without padding, which decodeBase64 also reads.
		String codedValue = Base64.encodeBase64URLSafeString(xorWithKey(
				value.getBytes(UTF8_CHARSET), passphrase));

		// add the prefix and return
		return (XOR_PREFIX + codedValue);
	}

	public static byte[] xorWithKey(byte[] input, String passphrase)
			throws Exception {
		byte[] output = new byte[input.length];
		try {
			byte[] key = passphrase.getBytes(UTF8_CHARSET);
			for (int i = 0; i < input.length; i++) {
				// The key repeats cyclically: a 5-byte input with a 3-byte key uses key bytes
				// 0,1,2,0,1. XOR is its own inverse, so this serves both directions.
				output[i] = (byte) (input[i] ^ key[i % key.length]);
			}
		} catch (Throwable t) {
			new Exception(t);
		}

		return output;
	}
}
