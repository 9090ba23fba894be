package com.ibm.commerce.security.commands.helper;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;

import com.ibm.commerce.component.security.util.nc_hash;

/**
 * Hashing and comparing of the passwords stored in the database. A stored password is the one-way
 * hash (or the cipher text) of the salt followed by the password, padded to the width of its
 * column; it may end in a version suffix ("_IBM_" and the version) naming how it was made. With
 * several hash algorithms enabled, a password stored under an older algorithm still matches, and
 * should then be stored again under the active one.
 */
public class PasswordValidationHelper {

	/** The marker before the version of a stored value. */
	public static final String VERSION_PREFIX = "_IBM_";

	/** The width of a stored password: the padded length. */
	public static final int PASSWORD_LENGTH = 128;

	private static final byte PAD_SPACE = ' ';

	private static final byte PAD_ISERIES = 0;

	private PasswordValidationHelper() {
	}

	/**
	 * @return whether passwords hashed under any enabled hash algorithm are accepted
	 */
	public static boolean isMultiHashAlgorithmEnabled() {
		return nc_hash.isMultiHashAlgorithmEnabled();
	}

	/**
	 * @param password the password
	 * @param salt the user's salt, or null
	 * @return the one-way hash of the salt followed by the password, with the active algorithm
	 */
	public static byte[] generateOneWayHashedPassword(String password, String salt) {
		return generateOneWayHashedPassword(password, salt, null);
	}

	/**
	 * @param password the password
	 * @param salt the user's salt, or null
	 * @param version the version the stored value was made with, or null
	 * @return the one-way hash of the salt followed by the password, followed by the version
	 *         suffix when a version is given
	 */
	public static byte[] generateOneWayHashedPassword(String password, String salt, String version) {
		String hash = nc_hash.hash(saltedPassword(password, salt)).trim();
		if (version != null) {
			hash = hash + VERSION_PREFIX + version;
		}
		return hash.getBytes(StandardCharsets.UTF_8);
	}

	/**
	 * Pads the password to the width of its column.
	 *
	 * @param rawPassword the hashed or encrypted password
	 * @return the padded password, or the password itself when it is as long as the column or
	 *         longer
	 */
	public static byte[] padPassword(byte[] rawPassword) {
		if (rawPassword == null || rawPassword.length >= PASSWORD_LENGTH) {
			return rawPassword;
		}
		byte[] padded = new byte[PASSWORD_LENGTH];
		System.arraycopy(rawPassword, 0, padded, 0, rawPassword.length);
		Arrays.fill(padded, rawPassword.length, PASSWORD_LENGTH, padByte());
		return padded;
	}

	/**
	 * @param storedPassword the stored (padded) password
	 * @return the version the stored value was made with, or null when it names none
	 */
	public static String getVersionSuffix(byte[] storedPassword) {
		if (storedPassword == null) {
			return null;
		}
		String text = new String(storedPassword, 0, unpaddedLength(storedPassword), StandardCharsets.UTF_8);
		int index = text.indexOf(VERSION_PREFIX);
		return index < 0 ? null : text.substring(index + VERSION_PREFIX.length());
	}

	/**
	 * @return whether the two passwords are the same, whatever padding either has
	 */
	public static boolean isEncryptedPasswordsEqual(byte[] password1, byte[] password2) {
		if (password1 == null || password2 == null) {
			return password1 == password2;
		}
		int length = unpaddedLength(password1);
		if (length != unpaddedLength(password2)) {
			return false;
		}
		for (int i = 0; i < length; i++) {
			if (password1[i] != password2[i]) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Whether the password matches the stored one under one of the enabled hash algorithms: then
	 * the password is right, and should be stored again under the active algorithm.
	 *
	 * @param storedPassword the stored (padded) password
	 * @param password the password given
	 * @param salt the user's salt, or null
	 * @return whether the password matches under one of the enabled algorithms
	 */
	public static boolean isPasswordUpdateForMultiHashAlgorithmsRequired(byte[] storedPassword, String password,
			String salt) {
		if (storedPassword == null || password == null || !isMultiHashAlgorithmEnabled()) {
			return false;
		}
		String version = getVersionSuffix(storedPassword);
		List<String> hashes = nc_hash.getHashValuesForAllAlgorithms(saltedPassword(password, salt));
		for (String hash : hashes) {
			String candidate = version == null ? hash : hash + VERSION_PREFIX + version;
			if (isEncryptedPasswordsEqual(candidate.getBytes(StandardCharsets.UTF_8), storedPassword)) {
				return true;
			}
		}
		return false;
	}

	private static String saltedPassword(String password, String salt) {
		return salt == null ? password : salt.trim() + password;
	}

	/** The padding byte: a space, or zero on OS/400 and against an iSeries database. */
	private static byte padByte() {
		if ("OS/400".equals(System.getProperty("os.name"))
				|| (System.getProperty("wsad") != null && "true".equals(System.getProperty("iSeriesDB")))) {
			return PAD_ISERIES;
		}
		return PAD_SPACE;
	}

	/** The length of the value without its trailing padding (spaces or zeros). */
	private static int unpaddedLength(byte[] value) {
		int length = value.length;
		while (length > 0 && (value[length - 1] == PAD_SPACE || value[length - 1] == PAD_ISERIES)) {
			length--;
		}
		return length;
	}
}
