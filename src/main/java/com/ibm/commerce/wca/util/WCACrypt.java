/*
 * Encrypts and decrypts text with AES in CBC mode under a key derived from a phrase. The
 * one-argument forms use the class's own phrase, which guards the pass phrase kept in the key
 * file, and the two-argument forms take that pass phrase for other values. readKey fetches the
 * encrypted pass phrase, so a caller decrypts it first and then the passwords with it. Output is
 * the Base64 of the 16-byte IV followed by the ciphertext, and decrypt expects exactly that
 * layout.
 */
package com.ibm.commerce.wca.util;

import com.ibm.commerce.wca.runtime.ras.WCACheckedException;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * The cipher of the analyzer's stored passwords. The key file (cfg.keyfile) holds on its
 * first line a pass phrase encrypted with the program's own phrase; the data mart and
 * database passwords of the configuration are encrypted with that pass phrase. Texts are
 * AES (CBC, the 16 byte initialization vector first) with the SHA-256 of the phrase as key,
 * written in Base64.
 */
public class WCACrypt {
	private static final String CLASSNAME = "com.ibm.commerce.wca.util.WCACrypt";
	/** the phrase that the pass phrase in the key file is encrypted with */
	private static final String OWN_PHRASE = "com.ibm.commerce.wca";

	private static WCACrypt _instance;

	private WCACrypt() {
	}

	/**
	 * Lazily creates the single instance; the synchronized method keeps two threads from each
	 * creating one.
	 */
	public static synchronized WCACrypt getUniqueInstance() {
		if (_instance == null) {
			_instance = new WCACrypt();
		}
		return _instance;
	}

	/** the encrypted pass phrase: the first line of the key file */
	public String readKey(String fileName) throws WCACheckedException {
		try {
			BufferedReader br = new BufferedReader(new FileReader(fileName));
			try {
				// Only the first line counts: later lines are ignored and surrounding white space
				// is trimmed.
				String line = br.readLine();
				if (line == null) {
					throw new WCACheckedException(CLASSNAME, "readKey", "The key file " + fileName + " is empty");
				}
				return line.trim();
			} finally {
				br.close();
			}
		} catch (IOException e) {
			throw new WCACheckedException(CLASSNAME, "readKey", e);
		}
	}

	/** decrypts the pass phrase of the key file */
	public String decrypt(String text) throws WCACheckedException {
		return decrypt(text, OWN_PHRASE);
	}

	/** decrypts a text encrypted with the phrase */
	public String decrypt(String text, String phrase) throws WCACheckedException {
		try {
			// Bad Base64 throws IllegalArgumentException, which is caught below along with the
			// cipher errors.
			byte[] all = Base64.getDecoder().decode(text.trim());
			Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
			// The first 16 bytes are the IV; a decoded text shorter than 16 bytes makes
			// IvParameterSpec throw IllegalArgumentException.
			c.init(Cipher.DECRYPT_MODE, key(phrase), new IvParameterSpec(all, 0, 16));
			// The rest is the ciphertext; a wrong phrase normally fails the padding check and ends
			// up as the WCACheckedException below.
			return new String(c.doFinal(all, 16, all.length - 16), "UTF-8");
		} catch (GeneralSecurityException | IllegalArgumentException | IOException e) {
			// The cause is folded into the message as text rather than kept as the exception's
			// cause.
			throw new WCACheckedException(CLASSNAME, "decrypt", "The text could not be decrypted: " + e);
		}
	}

	/** encrypts the pass phrase written to the key file */
	public String encrypt(String text) throws WCACheckedException {
		return encrypt(text, OWN_PHRASE);
	}

	/** encrypts a text with the phrase */
	public String encrypt(String text, String phrase) throws WCACheckedException {
		try {
			byte[] iv = new byte[16];
			// A new random IV on every call, so the same text and phrase give different output
			// each time.
			new SecureRandom().nextBytes(iv);
			Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
			c.init(Cipher.ENCRYPT_MODE, key(phrase), new IvParameterSpec(iv));
			byte[] enc = c.doFinal(text.getBytes("UTF-8"));
			// A 5-byte text pads to one 16-byte block, so all is 32 bytes and the Base64 result is
			// 44 characters.
			byte[] all = new byte[16 + enc.length];
			System.arraycopy(iv, 0, all, 0, 16);
			System.arraycopy(enc, 0, all, 16, enc.length);
			return Base64.getEncoder().encodeToString(all);
		} catch (GeneralSecurityException | IOException e) {
			throw new WCACheckedException(CLASSNAME, "encrypt", e);
		}
	}

	private static SecretKeySpec key(String phrase) throws GeneralSecurityException, IOException {
		byte[] h = MessageDigest.getInstance("SHA-256").digest(phrase.getBytes("UTF-8"));
		// Only the first 16 of the 32 digest bytes are used, which gives an AES-128 key; the same
		// phrase always yields the same key.
		return new SecretKeySpec(h, 0, 16, "AES");
	}
}
