/*
 * Contract for a pluggable text cipher. encrypt and decrypt come in overloads that add an optional
 * key and, for encryption, an optional version, and getVersionForEncryptedText reports which
 * version produced a given cipher text. An implementation that keeps no versions may ignore the
 * version argument, so callers cannot rely on it being honoured.
 */
package com.ibm.commerce.foundation.internal.common.util.encryption;

/**
 * Encrypts and decrypts text. The providers are named in the configuration and handed out by
 * {@link EncryptionFactory}; the public EncryptionProvider interface extends this one.
 */
public interface EncryptionProvider {

	/**
	 * Though written without public, an interface field is always public, static and final.
	 */
	static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	/**
	 * @param encryptedText
	 *            the encrypted text
	 * @return the version of the encryption that made the text, when the provider keeps one
	 */
	public String getVersionForEncryptedText(String encryptedText);

	/**
	 * @param text
	 *            the text to encrypt
	 * @return the encrypted text
	 */
	public String encrypt(String text);

	/**
	 * @param text
	 *            the text to encrypt
	 * @param optionalKey
	 *            the key to encrypt with
	 * @return the encrypted text
	 */
	public String encrypt(String text, String optionalKey);

	/**
	 * @param text
	 *            the text to encrypt
	 * @param optionalKey
	 *            the key to encrypt with
	 * @param optionalVersion
	 *            the version of the encryption to use
	 * @return the encrypted text
	 */
	public String encrypt(String text, String optionalKey, String optionalVersion);

	/**
	 * @param encryptedText
	 *            the encrypted text
	 * @return the readable text
	 */
	public String decrypt(String encryptedText);

	/**
	 * @param encryptedText
	 *            the encrypted text
	 * @param optionalKey
	 *            the key the text was encrypted with
	 * @return the readable text
	 */
	public String decrypt(String encryptedText, String optionalKey);
}
