package com.ibm.commerce.giftcenter.facade.server.helpers;

import com.ibm.commerce.exception.ECException;

/**
 * This utility interface provides a series of encryption methods for gift list users.
 */
public interface GiftListEncryptionHelper {

	public static final String COPYRIGHT = "(c) Copyright Example Vendor Ltd. 1996,2008";

	/**
	 * Holds the interface name even when read through the implementing class.
	 */
	public static final String NAME = GiftListEncryptionHelper.class.getName();

	/**
	 * Default character set for converting between String and byte.
	 */
	public static final String DEFAULT_CHAR_SET = "UTF-8";

	/**
	 * Generate a new random salt to be stored on the database for
	 * encrypting password for a particular user.
	 *
	 * @return Newly generated salt
	 * @exception ECException
	 */
	public String generateSalt()
			throws ECException;

	/**
	 * Perform one-way-hash encryption to the given password and salt.
	 *
	 * @param password cannot be null 
	 * @param salt cannot be null
	 *
	 * @return A byte array that contains a newly one-way-hashed password.
	 *
	 * @exception ECException This could be thrown by the subsequent call to
	 *                        PasswordValidationHelper.generateOneWayHashedPassword().
	 */
	public byte[] performOneWayHashEncryption(String password, String salt)
			throws ECException;

	/**
	 * Method to check to see if the clear text password equates to the encrypted password.
	 *
	 *
	 * @param originalPassword cannot be null
	 * @param salt cannot be null
	 * @param password cannot be null
	 * @param matchByOneWayHash
	 *
	 * @return True if the password matches, false otherwise.
	 *
	 * @exception ECException
	 */
	public boolean isMatchingCipherText(byte[] originalPassword, String salt, String password, boolean matchByOneWayHash)
			throws ECException;

	/**
	 * Perform reversible encryption to the given password (and salt).
	 *
	 * @param password cannot be null
	 * @param salt cannot be null
	 *
	 * @return The reversible encrypted password to be saved on database.
	 *
	 * @exception ECException
	 */
	public byte[] performReversibleEncryption(String password, String salt)
			throws ECException;

	/**
	 * Reverse the encrypted password to return clear text password.
	 *
	 * @param password cannot be null
	 * @param salt cannot be null
	 *
	 * @return The clear text password.
	 */
	public String reverseEncryptedPassword(byte[] password, String salt);

}
