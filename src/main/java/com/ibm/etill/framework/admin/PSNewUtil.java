/*
 * Turns a password into an AES key once, in the constructor, and uses that key for every encrypt
 * and decrypt call on the instance. encrypt gives Base64 text, and decrypt takes that text back to
 * the original string.
 */
package com.ibm.etill.framework.admin;

import com.ibm.etill.framework.clientapi.Base64utils;

import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts and decrypts short strings (such as a database password kept in a
 * properties file) with a key made from a password. The encrypted form is
 * Base64 text.
 */
public final class PSNewUtil {

	private static final String COPYRIGHT = " Licensed Materials - Property of Example Corp (c) Copyright Example Corp 1997, 2001.  All Rights Reserved.   US Government Users Restricted Rights - Use, duplication or  disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	private static final String UTF8 = "UTF-8";

	private SecretKeySpec key;

	/**
	 * @param password the password the key is made from (its SHA-1 digest,
	 *                 first 16 bytes, as an AES key)
	 */
	public PSNewUtil(String password) throws Exception {
		byte[] digest = MessageDigest.getInstance("SHA-1").digest(password.getBytes(UTF8));
		byte[] keyBytes = new byte[16];
		// Only the first 16 of the digest's 20 bytes are used, which gives a 128-bit key.
		System.arraycopy(digest, 0, keyBytes, 0, keyBytes.length);
		key = new SecretKeySpec(keyBytes, "AES");
	}

	public String encrypt(String clearString) throws Exception {
		Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
		cipher.init(Cipher.ENCRYPT_MODE, key);
		// PKCS5 padding fills the input out to whole 16-byte blocks, so a 5-byte input becomes 16
		// bytes and a 16-byte input becomes 32.
		byte[] encrypted = cipher.doFinal(clearString.getBytes(UTF8));
		// Base64 output is ASCII, so reading it as ISO8859_1 maps each byte to one char; decrypt
		// reverses this with the same charset.
		return new String(Base64utils.base64encode(encrypted), "ISO8859_1");
	}

	public String decrypt(String safeString) throws Exception {
		Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
		cipher.init(Cipher.DECRYPT_MODE, key);
		byte[] encrypted = Base64utils.base64decode(safeString.getBytes("ISO8859_1"));
		// With a different password or altered text, doFinal usually fails the padding check and
		// throws.
		return new String(cipher.doFinal(encrypted), UTF8);
	}

} // PSNewUtil
