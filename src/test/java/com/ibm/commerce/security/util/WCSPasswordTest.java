/*
 * Runs the command-line tool with a password, a salt, a hex merchant key and -ascii, and captures
 * what it prints. The test then decrypts the output with AES/ECB/PKCS5Padding and expects the
 * Base64 SHA-256 hash of the salt followed by the password.
 */
package com.ibm.commerce.security.util;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.junit.jupiter.api.Test;

/**
 * wcs_password hashes the salt and the password (SHA-256, Base64) and encrypts the hash with the
 * merchant key given on the command line (AES-128); -ascii prints the cipher text alone.
 */
class WCSPasswordTest {

	@Test
	void theCommandEncryptsTheSaltedHashWithTheMerchantKey() throws Exception {
		String key = "00112233445566778899aabbccddeeff";
		// The real System.out is kept, and the finally block restores it even if main throws.
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true, "UTF-8"));
		try {
			// The key is passed in upper case while the decoding below uses lower case. Radix-16
			// parsing reads both the same, so the command must accept upper-case hex.
			WCSPassword.main(new String[] { "secret01", "salt123", key.toUpperCase(), "-ascii" });
		} finally {
			System.setOut(out);
		}

		Cipher aes = Cipher.getInstance("AES/ECB/PKCS5Padding");
		byte[] keyBytes = new byte[16];
		// Each pair of hex digits becomes one byte: 32 digits give 16 bytes, an AES-128 key.
		for (int i = 0; i < 16; i++) {
			keyBytes[i] = (byte) Integer.parseInt(key.substring(2 * i, 2 * i + 2), 16);
		}
		aes.init(Cipher.DECRYPT_MODE, new SecretKeySpec(keyBytes, "AES"));
		// trim removes the line ending that the printed cipher text carries before Base64
		// decoding.
		String hash = new String(aes.doFinal(Base64.getDecoder().decode(printed.toString("UTF-8").trim())),
				StandardCharsets.UTF_8);
		assertEquals(Base64.getEncoder().encodeToString(
				MessageDigest.getInstance("SHA-256").digest("salt123secret01".getBytes(StandardCharsets.UTF_8))), hash);
	}
}
