package com.ibm.commerce.giftcenter.facade.server.helpers;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.command.CommandFactory;
import com.ibm.commerce.component.contextservice.ActivityToken;
import com.ibm.commerce.component.contextservice.BusinessContextServiceFactory;
import com.ibm.commerce.component.contextserviceimpl.BusinessContextInternalService;
import com.ibm.commerce.context.baseimpl.ContextHelper;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.common.util.encryption.EncryptionFactory;
import com.ibm.commerce.security.commands.GenerateSaltCmd;
import com.ibm.commerce.security.commands.helper.PasswordValidationHelper;

import java.io.UnsupportedEncodingException;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * @see com.ibm.commerce.giftcenter.facade.server.helpers.GiftListEncryptionHelper
 */
public final class GiftListEncryptionHelperImpl implements GiftListEncryptionHelper {

	/**
	 * Used as the source class in entry and exit trace records.
	 */
	private static final String CLASSNAME = GiftListEncryptionHelperImpl.class
			.getCanonicalName();

	private static final Logger LOGGER = LoggingHelper
			.getLogger(GiftListEncryptionHelperImpl.class);

	public static final String COPYRIGHT = "(c) Copyright Example Vendor Ltd. 1996,2008";

	/**
	 * Padding byte stripped from stored passwords on most platforms.
	 */
	private static final byte PAD_SPACE = ' ';

	/**
	 * Padding byte on OS/400 or when running against an iSeries database; the octal literal 00 is
	 * zero.
	 */
	private static final byte PAD_ISERIES_SPACE = (byte) 00;

	/**
	 * The version suffix is read from the stored value so the candidate is hashed or encrypted the
	 * same way the stored one was, letting old and new formats both match.
	 */
	@Override
	public boolean isMatchingCipherText(byte[] originalPassword, String salt, String password, boolean matchByOneWayHash)
			throws ECException {
		final String METHODNAME = "isMatchingCipherText";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		boolean passwordMatches = false;
		byte[] cipherText = (byte[]) null;
		// originalPassword must be the padded stored bytes, since the comparison below is against
		// the freshly padded cipher text.
		String strVersion = PasswordValidationHelper.getVersionSuffix(originalPassword);
		if (matchByOneWayHash) {
			cipherText = this.performOneWayHashEncryption(password, salt, strVersion);
		}
		else {
			cipherText = this.performReversibleEncryption(password, salt, strVersion);
		}
		passwordMatches = PasswordValidationHelper.isEncryptedPasswordsEqual(cipherText, originalPassword);
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, Boolean.valueOf(passwordMatches));
		}
		return passwordMatches;
	}

	@Override
	public String reverseEncryptedPassword(byte[] password, String salt) {
		final String METHODNAME = "reverseEncryptedPassword";
		// Stays null when the input is null or empty, or when decoding fails, and is then passed
		// to decrypt as is.
		String plainTextPassword = null;
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		// 1. no IV is used

		// 2. unformat the password
		String unformattedPassword = unformatPassword(password);

		// 3. decrypt the password
		plainTextPassword = EncryptionFactory.getInstance().getProvider("ActiveProvider").decrypt(unformattedPassword);
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		return plainTextPassword;
	}

	/**
	 * Removes the trailing padding, if any, from the provided password.
	 *
	 * @param bytePassword The padded password as a byte array.
	 * @return String The password without padding, or null if none was given.
	 */
	private String unformatPassword(byte[] bytePassword) {

		// Null or empty input yields null rather than an empty string.
		if ((bytePassword == null) || (bytePassword.length == 0)) {
			return null;
		}

		// Default padding character should be a space
		byte bytePadding = PAD_SPACE;

		// On OS/400, or a wsad environment running against an iSeries database, the padding is zero
		if ((System.getProperty("os.name").equals("OS/400")) || ((System.getProperty("wsad") != null) && (System.getProperty("iSeriesDB") != null) &&
				System.getProperty("iSeriesDB").equals("true"))) {
			bytePadding = PAD_ISERIES_SPACE;
		}

		// Find the position in the array where the trailing padding ends.
		int pos = bytePassword.length - 1;
		// Scans back from the end while bytes equal the pad; if every byte is padding, pos ends at
		// -1 and the result is empty. Example: five bytes ending in two spaces give pos 2 and a
		// three byte result.
		for(; (pos >=0) && (bytePassword[pos] == bytePadding); pos--);
		// Copy the password up to the first pad character
		byte[] result = new byte[pos + 1];
		// Copies only the part before the trailing padding; padding bytes inside the value are
		// kept.
		System.arraycopy(bytePassword, 0, result, 0, result.length);

		String rawpassword = null;
		try {
			// Decodes with the instance encoding, UTF-8 by default, while the encrypt path uses
			// the JVM default charset, so non-ASCII cipher text could decode differently.
			rawpassword = new String(result ,encoding);
		}
		catch (UnsupportedEncodingException e) {
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.log(
						Level.FINE
						, encoding + " is not a supported character set in the system");
			}
		}
		return (rawpassword);
	}

	/**
	 * Generate a new random salt to be stored on the database for
	 * encrypting password for a particular user.
	 *
	 * @return Newly generated salt
	 * @exception ECException
	 */
	@Override
	public String generateSalt()
			throws ECException {

		final String METHODNAME = "generateSalt";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		String salt = null;
		CommandContext commandContext = null;

		// Uses the activity token of the current business context, so this must run inside a
		// request that has one.
		ActivityToken newToken = ((BusinessContextInternalService) BusinessContextServiceFactory.getBusinessContextService())
				.getActivityToken();

		commandContext = ContextHelper.createCommandContext(newToken);
		try {
			GenerateSaltCmd cmdGenerateSalt = (GenerateSaltCmd) CommandFactory
					.createCommand(GenerateSaltCmd.class.getName(), commandContext
							.getStoreId());

			// Salt length of 12 as passed to the salt command.
			cmdGenerateSalt.setSaltLength(12);
			cmdGenerateSalt.setCommandContext(commandContext);
			cmdGenerateSalt.execute();
			salt = cmdGenerateSalt.getSalt();
		}
		catch (ECException e) {
			if (LoggingHelper.isTraceEnabled(LOGGER)) {
				LOGGER.fine("Caught an exception in generating the salt.");
			}
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME, METHODNAME);
			}
			// Trace output is written before rethrowing so entry and exit records stay paired.
			throw (e);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		return (salt);
	}

	/**
	 * @see com.ibm.commerce.giftcenter.facade.server.helpers.GiftListEncryptionHelper#performOneWayHashEncryption(String password,   String salt)
	 */
	@Override
	public byte[] performOneWayHashEncryption(String password, String salt)
			throws ECException {

		// Uses the default hashing version chosen by the helper, while the private overload below
		// pins a version for matching stored values.
		final String METHODNAME = "performOneWayHashEncryption(String password, String salt)";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		byte[] rawPassword = (byte[]) null;
		// One way hash the password, using the salt.
		rawPassword = PasswordValidationHelper.generateOneWayHashedPassword(password, salt);

		// [1. no IV is used]

		// 2. Pad the rawPassword
		byte[] encryptPassword = PasswordValidationHelper.padPassword(rawPassword);

		// 3. Return the padded password
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		return encryptPassword;

	}

	/**
	 * One-way hashes the password with the salt using the given hashing version.
	 */	
	private byte[] performOneWayHashEncryption( String password, String salt,  String version)
			throws ECException {

		// The version comes from the stored password suffix, so the resulting bytes can be
		// compared with the stored ones.
		final String METHODNAME = "performOneWayHashEncryption(String password, String salt, String version)";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		byte[] rawPassword = (byte[]) null;
		// One way hash the password, using the salt.
		rawPassword = PasswordValidationHelper.generateOneWayHashedPassword(password, salt, version);

		// [1. no IV is used]

		// 2. Pad the rawPassword
		byte[] encryptPassword = PasswordValidationHelper.padPassword(rawPassword);

		// 3. Return the padded password
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		return encryptPassword;

	}



	/**
	 * @see GiftListEncryptionHelper#performReversibleEncryption(String password, String salt)
	 */
	@Override
	public byte[] performReversibleEncryption(String password, String salt) throws ECException {

		// The salt is not passed to the encryption provider here; only the password is encrypted.
		final String METHODNAME = "performReversibleEncryption(String password, String salt)";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		/*
		 * Turn the encrypted password string into a byte array using the default
		 * character set of the JVM.
		 */
		byte[] rawPassword = EncryptionFactory.getInstance().getProvider("ActiveProvider").encrypt(password).trim().getBytes();

		// [1. no IV is used]

		// 2. Pad the rawPassword
		byte[] formattedPassword = PasswordValidationHelper.padPassword(rawPassword);

		// 3. Return the padded password
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		return formattedPassword;

	}

	/**
	 * Reversibly encrypts the password using the given encryption version.
	 */
	private byte[] performReversibleEncryption(String password, String salt, String version) throws ECException {

		final String METHODNAME = "performReversibleEncryption(String password, String salt, String version)";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		/*
		 * Turn the encrypted password string into a byte array using the default
		 * character set of the JVM.
		 */
		byte[] rawPassword = EncryptionFactory.getInstance().getProvider("ActiveProvider").encrypt(password, null, version).trim().getBytes();

		// 2. Pad the rawPassword
		byte[] formattedPassword = PasswordValidationHelper.padPassword(rawPassword);

		// 3. Return the padded password
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		return formattedPassword;

	}

	/**
	 * Initialized per instance; it is read only by unformatPassword.
	 */
	private String encoding = DEFAULT_CHAR_SET;

}
