/*
 * Static helpers that convert punchout values for the wire. They wrap the JDK's checked charset,
 * decoding and algorithm exceptions in EncodingException or EncryptionException, using the failing
 * charset, algorithm or input as the message.
 */
package com.ibm.commerce.payments.plugin.punchout.util;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Encodes, decodes and digests the parameter values that punchout payment plug-ins exchange with
 * the payment provider.
 */
public final class PunchoutPaymentUtil {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	private PunchoutPaymentUtil() {
	}

	/**
	 * @return the value encoded for a URL (application/x-www-form-urlencoded) in the charset
	 */
	public static String encodeByURL(String value, String charset) throws EncodingException {
		try {
			// Spaces become + and reserved characters are percent-escaped using the charset's
			// bytes; for example, "a b&c" becomes "a+b%26c".
			return URLEncoder.encode(value, charset);
		} catch (UnsupportedEncodingException e) {
			throw new EncodingException(charset, e);
		}
	}

	/**
	 * @return the URL encoded value decoded in the charset
	 */
	public static String decodeByURL(String value, String charset) throws EncodingException {
		try {
			return URLDecoder.decode(value, charset);
		} catch (UnsupportedEncodingException e) {
			throw new EncodingException(charset, e);
		} catch (IllegalArgumentException e) {
			// A malformed escape such as "%zz" makes the decoder throw, so here the message
			// carries the offending input value rather than the charset.
			throw new EncodingException(value, e);
		}
	}

	/**
	 * @return the MD5 digest of the value's bytes in the charset, as lower case hexadecimal digits
	 */
	public static String encryptByMD5(String value, String charset) throws EncryptionException {
		try {
			// This is a one-way digest with no matching decode. The 16 digest bytes yield 32
			// hexadecimal characters, and non-ASCII text digests differently under different
			// charsets.
			byte[] digest = MessageDigest.getInstance("MD5").digest(value.getBytes(charset));
			StringBuffer sb = new StringBuffer(digest.length * 2);
			for (int i = 0; i < digest.length; i++) {
				int b = digest[i] & 0xFF;
				sb.append(Character.forDigit(b >> 4, 16)).append(Character.forDigit(b & 0x0F, 16));
			}
			return sb.toString();
		} catch (UnsupportedEncodingException e) {
			throw new EncryptionException(charset, e);
		} catch (NoSuchAlgorithmException e) {
			throw new EncryptionException("MD5", e);
		}
	}
}
