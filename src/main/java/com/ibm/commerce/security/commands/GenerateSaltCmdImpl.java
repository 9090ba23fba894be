/*
 * Fills a char array of the set length with characters drawn uniformly from a 62-symbol alphabet
 * and keeps the result for getSalt.
 */
package com.ibm.commerce.security.commands;

import java.security.SecureRandom;

import com.ibm.commerce.command.TaskCommandImpl;
import com.ibm.commerce.exception.ECException;

/**
 * Generates a salt of random letters and digits from a secure random source.
 */
public class GenerateSaltCmdImpl extends TaskCommandImpl implements GenerateSaltCmd {

	/**
	 * 26 upper-case letters, 26 lower-case letters and 10 digits make 62 symbols, about 5.95 bits
	 * per character.
	 */
	private static final char[] SALT_CHARACTERS =
			"ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789".toCharArray();

	private static final SecureRandom RANDOM = new SecureRandom();

	/**
	 * Default length: 12 characters give about 71 bits of randomness.
	 */
	private int iSaltLength = 12;

	private String iSalt;

	public GenerateSaltCmdImpl() {
	}

	public void setSaltLength(int saltLength) {
		iSaltLength = saltLength;
	}

	public String getSalt() {
		return iSalt;
	}

	public void performExecute() throws ECException {
		super.performExecute();
		// A length of zero gives an empty salt, and a negative length throws
		// NegativeArraySizeException.
		char[] salt = new char[iSaltLength];
		for (int i = 0; i < salt.length; i++) {
			// nextInt(62) picks every symbol with equal chance.
			salt[i] = SALT_CHARACTERS[RANDOM.nextInt(SALT_CHARACTERS.length)];
		}
		iSalt = new String(salt);
	}
}
