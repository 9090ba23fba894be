/*
 * Turns text into AES cipher text and back, with keys of 32 hexadecimal digits. encrypt and
 * encryptToHexString both go through encryptBytes and differ only in how they print the bytes:
 * Base64 or upper-case hexadecimal. decrypt reads only the Base64 form. Every path gets its key
 * from getKey, which falls back to readConfiguredKey when the caller passes null, so the key file
 * is read again on each such call. Any failure, from a missing key to a bad cipher text, comes
 * back as null rather than as an exception.
 */
package com.ibm.commerce.util;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.GeneralSecurityException;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts and decrypts the secret values of the configuration and of the database (passwords,
 * validation codes) with AES. A key is 32 hexadecimal digits (128 bits). When the caller gives no
 * key, the key is read from the file that the system property
 * <code>com.ibm.commerce.util.nc_crypt.keyFile</code> names; there is no built-in key. The same
 * text and key always give the same cipher text, so that encrypted values can be compared.
 */
public final class nc_crypt {

	/** The system property that names the file holding the key used when the caller gives none. */
	public static final String KEY_FILE_PROPERTY = "com.ibm.commerce.util.nc_crypt.keyFile";

	private static final String ALGORITHM = "AES";

	/**
	 * Encrypt and decrypt must share this string. PKCS5 padding grows the text to the next
	 * multiple of 16 bytes, so 5 bytes of UTF-8 give 16 bytes of cipher text and 16 bytes give 32.
	 */
	private static final String TRANSFORMATION = "AES/ECB/PKCS5Padding";

	private static final char[] HEX_DIGITS = "0123456789ABCDEF".toCharArray();

	private nc_crypt() {
	}

	/**
	 * @return the bytes of the text in UTF-8
	 */
	public static byte[] stringToBytes(String strText) {
		// A null text throws NullPointerException here; encryptBytes returns null for a null text
		// before it gets this far.
		return strText.getBytes(StandardCharsets.UTF_8);
	}

	/**
	 * Encrypts the text.
	 *
	 * @param strPlainText the text
	 * @param strKey the key (32 hexadecimal digits), or null for the configured key
	 * @return the cipher text in Base64, or null when the text cannot be encrypted with the key
	 */
	public static String encrypt(String strPlainText, String strKey) {
		byte[] cipherBytes = encryptBytes(strPlainText, strKey);
		return cipherBytes == null ? null : Base64.getEncoder().encodeToString(cipherBytes);
	}

	/**
	 * Encrypts the text.
	 *
	 * @param strPlainText the text
	 * @param strKey the key (32 hexadecimal digits), or null for the configured key
	 * @return the cipher text in hexadecimal digits, or null when the text cannot be encrypted
	 *         with the key
	 */
	public static String encryptToHexString(String strPlainText, String strKey) {
		byte[] cipherBytes = encryptBytes(strPlainText, strKey);
		if (cipherBytes == null) {
			return null;
		}
		// Two digits per byte, so one 16-byte block gives 32 characters.
		StringBuilder sb = new StringBuilder(cipherBytes.length * 2);
		for (int i = 0; i < cipherBytes.length; i++) {
			// The mask after the shift drops the sign bits Java carries in when the byte is
			// negative: for byte 0xA5 (-91), the shift gives -6 and the mask gives 10, so 'A',
			// then the low nibble gives '5'.
			sb.append(HEX_DIGITS[(cipherBytes[i] >> 4) & 0x0F]).append(HEX_DIGITS[cipherBytes[i] & 0x0F]);
		}
		return sb.toString();
	}

	/**
	 * Decrypts a text that encrypt made.
	 *
	 * @param strCipherText the cipher text in Base64
	 * @param strKey the key (32 hexadecimal digits), or null for the configured key
	 * @return the text, or null when the cipher text is not one that the key encrypted
	 */
	public static String decrypt(String strCipherText, String strKey) {
		if (strCipherText == null) {
			return null;
		}
		try {
			Cipher cipher = Cipher.getInstance(TRANSFORMATION);
			cipher.init(Cipher.DECRYPT_MODE, getKey(strKey));
			// Surrounding whitespace is trimmed before decoding, so a value read with a trailing
			// newline still decodes. A wrong key usually shows up here as a padding error, which
			// is a GeneralSecurityException.
			byte[] plainBytes = cipher.doFinal(Base64.getDecoder().decode(strCipherText.trim()));
			return new String(plainBytes, StandardCharsets.UTF_8);
		} catch (GeneralSecurityException e) {
			// Also reached when getKey finds no key or a malformed one, so the caller cannot tell
			// a missing key file from a bad cipher text.
			return null;
		} catch (IllegalArgumentException e) {
			// not Base64
			return null;
		}
	}

	private static byte[] encryptBytes(String strPlainText, String strKey) {
		// A null text gives null, the same result as a key failure.
		if (strPlainText == null) {
			return null;
		}
		try {
			Cipher cipher = Cipher.getInstance(TRANSFORMATION);
			cipher.init(Cipher.ENCRYPT_MODE, getKey(strKey));
			return cipher.doFinal(stringToBytes(strPlainText));
		} catch (GeneralSecurityException e) {
			return null;
		}
	}

	/**
	 * @return the AES key of the 32 hexadecimal digits given, or of the configured key when none
	 *         is given
	 */
	private static SecretKeySpec getKey(String strKey) throws GeneralSecurityException {
		// The configured file is consulted only when strKey is null; any key the caller gives,
		// however malformed, is used as it is.
		String key = strKey != null ? strKey : readConfiguredKey();
		if (key == null) {
			throw new GeneralSecurityException("no key given and no key file configured (system property "
					+ KEY_FILE_PROPERTY + ")");
		}
		// Trimming lets a key file end with a newline and still hold exactly 32 digits after it.
		key = key.trim();
		if (key.length() != 32) {
			throw new GeneralSecurityException("the key must be 32 hexadecimal digits");
		}
		byte[] keyBytes = new byte[16];
		for (int i = 0; i < keyBytes.length; i++) {
			// Character.digit accepts upper and lower case. For a key starting "0A", i = 0 gives
			// high 0 and low 10, so the byte is 0x0A.
			int high = Character.digit(key.charAt(2 * i), 16);
			int low = Character.digit(key.charAt(2 * i + 1), 16);
			if (high < 0 || low < 0) {
				throw new GeneralSecurityException("the key must be 32 hexadecimal digits");
			}
			keyBytes[i] = (byte) ((high << 4) | low);
		}
		return new SecretKeySpec(keyBytes, ALGORITHM);
	}

	/**
	 * @return the key in the file that the configuration names, or null when the configuration
	 *         names no key file or it cannot be read (the text then cannot be encrypted or
	 *         decrypted, and the caller gets null)
	 */
	private static String readConfiguredKey() {
		// Looked up on every call, so a change to the property or to the file takes effect on the
		// next call.
		String keyFile = System.getProperty(KEY_FILE_PROPERTY);
		if (keyFile == null) {
			return null;
		}
		try {
			// The whole file is the key, read as ASCII; getKey trims it, so only whitespace may
			// surround the 32 digits.
			return new String(Files.readAllBytes(Paths.get(keyFile)), StandardCharsets.US_ASCII);
		} catch (IOException e) {
			return null;
		}
	}
}
