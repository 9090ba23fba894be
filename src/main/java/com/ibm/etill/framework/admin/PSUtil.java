/*
 * Keeps one static AES key made from a password and uses it to protect key pairs on their way to
 * and from the database; it also creates key pairs and checks them. initializeClass must run
 * before toDbFormat or fromDbFormat, which otherwise throw. generateKeyAdmin and validateKey need
 * no password, because they work on clear keys and their SHA-1 digests. The helpers reverseRounds,
 * hash, writeInt and readInt fix the int-to-byte layout that every stored form and digest relies
 * on.
 */
package com.ibm.etill.framework.admin;

import com.ibm.etill.framework.log.ErrorLog;
import com.ibm.etill.framework.log.Trace;
import com.ibm.etill.framework.payapi.ETillAbortOperation;

import java.security.MessageDigest;
import java.security.SecureRandom;
import java.sql.Timestamp;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Makes, checks and protects the key pairs that KeyAdmin keeps in the ETKEY table.
 * <p>
 * A key pair is the encryption schedule (first key) and the decryption schedule (second key) of
 * one block cipher key, in the form PSCassetteUtil.method11 takes: 32 ints for each pass of 16
 * rounds (two ints a round), three passes. The decryption schedule is the encryption schedule with
 * its round keys in reverse order. Each key is stored in a fixed block of
 * KeyAdmin.ENCRYPTIONKEYBYTES bytes, encrypted with an AES key made from the password given to
 * initializeClass (its SHA-1 digest, first 16 bytes, as PSNewUtil does). The SHA-1 digest of each
 * clear key is stored beside it, so a key read back under a wrong password fails validateKey.
 */
public final class PSUtil {

	private static final String COPYRIGHT = " Licensed Materials - Property of Example Corp (c) Copyright Example Corp 1997, 2001.  All Rights Reserved.   US Government Users Restricted Rights - Use, duplication or  disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	/** the framework's cryptographic level: keys are used for encryption */
	static final String STRONG = "strong"; //$NON-NLS-1$

	/** ints of one pass (16 rounds, two ints a round) */
	private static final int PASSINTS = 32;

	/** ints of a key: three passes */
	static final int KEYINTS = 3 * PASSINTS;

	private static final String UTF8 = "UTF-8"; //$NON-NLS-1$

	/** the AES key made from the password, null until initializeClass */
	private static SecretKeySpec passwordKey = null;

	/**
	 * Shared by every call to generateKeyAdmin, which locks it while it draws the round keys.
	 */
	private static final SecureRandom random = new SecureRandom();

	private PSUtil() {
	}

	/**
	 * Makes the key that protects the stored keys from the password. Every key read or written
	 * after this call uses it.
	 * @param password the password the keys are protected with
	 */
	public static synchronized void initializeClass(String password) throws ETillAbortOperation {
		if (Trace.isAnyoneTracing()) Trace.traceFunctionEntry("MPF", "PSUtil.initializeClass"); //$NON-NLS-1$ //$NON-NLS-2$
		try {
			// The same derivation as PSNewUtil, so the same password gives the same AES key in
			// both classes.
			byte[] digest = MessageDigest.getInstance("SHA-1").digest(password.getBytes(UTF8)); //$NON-NLS-1$
			byte[] keyBytes = new byte[16];
			System.arraycopy(digest, 0, keyBytes, 0, keyBytes.length);
			// Replaces any earlier key, so blocks stored under an earlier password no longer
			// decrypt to their keys.
			passwordKey = new SecretKeySpec(keyBytes, "AES"); //$NON-NLS-1$
		} catch (Exception e) {
			ErrorLog.logError("PMFramework", "0814", e); //$NON-NLS-1$ //$NON-NLS-2$
			// A null password, or a runtime without SHA-1 or UTF-8, is logged and ends here as
			// codes 56 and 1008.
			throw new ETillAbortOperation((short) 56, (short) 1008);
		}
		if (Trace.isAnyoneTracing()) Trace.traceFunctionExit("MPF", "PSUtil.initializeClass"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * @return the framework's cryptographic level, which KeyAdmin hands on with each key
	 */
	public static String getFrameworkCryptoLevel() {
		return STRONG;
	}

	/**
	 * Generates a new key pair for a component and key type: random round keys for the first
	 * (encryption) key, the same round keys in reverse order for the second (decryption) key, the
	 * digest of each, and the time it was created. It does not expire.
	 * @param componentName - name of component this key belongs to
	 * @param keyType - name of key
	 * @return KeyAdmin - the new key, not yet stored
	 */
	public static KeyAdmin generateKeyAdmin(String componentName, String keyType) throws ETillAbortOperation {
		if (Trace.isAnyoneTracing()) Trace.traceFunctionEntry("MPF", "PSUtil.generateKeyAdmin"); //$NON-NLS-1$ //$NON-NLS-2$

		// 96 ints (three passes of 32), every one random.
		int[] firstKey = new int[KEYINTS];
		synchronized (random) {
			for (int i = 0; i < firstKey.length; i++)
				firstKey[i] = random.nextInt();
		}
		// The second key is derived, not random: round pairs [a,b, c,d] become [c,d, a,b].
		int[] secondKey = reverseRounds(firstKey);

		KeyAdmin keyAdmin = new KeyAdmin();
		keyAdmin.setComponentName(componentName);
		keyAdmin.setKeyType(keyType);
		keyAdmin.setFirstKey(firstKey);
		keyAdmin.setSecondKey(secondKey);
		// Each digest covers the key's ints in the big-endian byte layout that hash uses.
		keyAdmin.setFirstKeyHash(hash(firstKey));
		keyAdmin.setSecondKeyHash(hash(secondKey));
		keyAdmin.setTimeCreated(new Timestamp(System.currentTimeMillis()));
		keyAdmin.setTimeExpire(null);
		keyAdmin.setFrameworkCryptoLevel(getFrameworkCryptoLevel());

		if (Trace.isAnyoneTracing()) Trace.traceFunctionExit("MPF", "PSUtil.generateKeyAdmin"); //$NON-NLS-1$ //$NON-NLS-2$
		return keyAdmin;
	}

	/**
	 * Checks a key pair: both keys are there, each matches its stored digest, and the second key
	 * decrypts what the first encrypts (its round keys are the first's in reverse order).
	 * @param keyAdmin the key pair
	 * @return true if the key pair is valid
	 */
	public static boolean validateKey(KeyAdmin keyAdmin) {
		if (Trace.isAnyoneTracing()) Trace.traceFunctionEntry("MPF", "PSUtil.validateKey"); //$NON-NLS-1$ //$NON-NLS-2$
		boolean valid = false;
		int[] firstKey = keyAdmin.getFirstKey();
		int[] secondKey = keyAdmin.getSecondKey();
		// Lengths and the presence of both digests are checked first, so a short or missing key
		// gives false instead of failing inside hash or reverseRounds.
		if (firstKey != null && secondKey != null
				&& firstKey.length == KEYINTS && secondKey.length == KEYINTS
				&& keyAdmin.getFirstKeyHash() != null && keyAdmin.getSecondKeyHash() != null) {
			try {
				// MessageDigest.isEqual compares whole arrays; the last test holds only if the
				// second key is exactly the first with its round pairs reversed.
				valid = MessageDigest.isEqual(hash(firstKey), keyAdmin.getFirstKeyHash())
						&& MessageDigest.isEqual(hash(secondKey), keyAdmin.getSecondKeyHash())
						&& java.util.Arrays.equals(reverseRounds(firstKey), secondKey);
			} catch (ETillAbortOperation e) {
				// A digest failure counts as an invalid key instead of passing the exception on.
				valid = false;
			}
		}
		if (!valid && Trace.isAnyoneTracing())
			Trace.traceDebug("MPF", "Key " + keyAdmin.getComponentName() + "/" + keyAdmin.getKeyType() + " is not valid."); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		if (Trace.isAnyoneTracing()) Trace.traceFunctionExit("MPF", "PSUtil.validateKey"); //$NON-NLS-1$ //$NON-NLS-2$
		return valid;
	}

	/**
	 * Converts a key to its stored form: a block of KeyAdmin.ENCRYPTIONKEYBYTES bytes holding the
	 * number of ints, the ints (most significant byte first) and zero fill, encrypted with the
	 * password's key.
	 * @param key the key
	 * @return the stored form of the key
	 */
	public static byte[] toDbFormat(int[] key) throws ETillAbortOperation {
		byte[] clear = new byte[KeyAdmin.ENCRYPTIONKEYBYTES];
		// The block must hold a 4-byte count plus 4 bytes per int: a 96-int key needs 4 + 384 =
		// 388 bytes, and a longer key is refused with codes 56 and 628.
		if (key.length > (clear.length - 4) / 4) {
			throw new ETillAbortOperation((short) 56, (short) 628);
		}
		// The count comes first so fromDbFormat knows how many ints to read; the rest of the block
		// after the ints stays zero.
		writeInt(key.length, clear, 0);
		for (int i = 0; i < key.length; i++)
			writeInt(key[i], clear, 4 + 4 * i);
		try {
			// NoPadding needs the block to be a whole number of 16-byte AES blocks, so
			// KeyAdmin.ENCRYPTIONKEYBYTES must be one; otherwise doFinal throws and the error ends
			// as 56/1008.
			Cipher cipher = Cipher.getInstance("AES/ECB/NoPadding"); //$NON-NLS-1$
			cipher.init(Cipher.ENCRYPT_MODE, getPasswordKey());
			return cipher.doFinal(clear);
		} catch (ETillAbortOperation e) {
			// Passes the abort from getPasswordKey on unchanged and unlogged, instead of the
			// generic handler below logging it and replacing it.
			throw e;
		} catch (Exception e) {
			ErrorLog.logError("PMFramework", "0814", e); //$NON-NLS-1$ //$NON-NLS-2$
			throw new ETillAbortOperation((short) 56, (short) 1008);
		}
	}

	/**
	 * Converts the stored form of a key (see toDbFormat) back to the key.
	 * @param dbFormat the stored form
	 * @return the key
	 */
	public static int[] fromDbFormat(byte[] dbFormat) throws ETillAbortOperation {
		byte[] clear;
		try {
			Cipher cipher = Cipher.getInstance("AES/ECB/NoPadding"); //$NON-NLS-1$
			cipher.init(Cipher.DECRYPT_MODE, getPasswordKey());
			// NoPadding returns exactly as many bytes as were stored, count and zero fill
			// included.
			clear = cipher.doFinal(dbFormat);
		} catch (ETillAbortOperation e) {
			// Passes the abort from getPasswordKey on unchanged and unlogged, instead of the
			// generic handler below logging it and replacing it.
			throw e;
		} catch (Exception e) {
			ErrorLog.logError("PMFramework", "0815", e); //$NON-NLS-1$ //$NON-NLS-2$
			throw new ETillAbortOperation((short) 56, (short) 1008);
		}
		// The count is read big-endian from the first 4 bytes, as toDbFormat wrote it.
		int length = readInt(clear, 0);
		// a block decrypted with another password holds a length out of range
		if (length < 0 || length > (clear.length - 4) / 4) {
			throw new ETillAbortOperation((short) 56, (short) 628);
		}
		// Only the counted ints are read; the zero fill after them is ignored.
		int[] key = new int[length];
		for (int i = 0; i < length; i++)
			key[i] = readInt(clear, 4 + 4 * i);
		return key;
	}

	private static SecretKeySpec getPasswordKey() throws ETillAbortOperation {
		// Read once into a local so the null check and the return see the same value even if
		// initializeClass runs in between.
		SecretKeySpec key = passwordKey;
		if (key == null) {
			// initializeClass was not called: there is no password to protect the keys with
			throw new ETillAbortOperation((short) 56, (short) 1008);
		}
		return key;
	}

	// the round keys (pairs of ints) in reverse order: the decryption schedule of an encryption
	// schedule, and back
	private static int[] reverseRounds(int[] key) {
		// Moves whole pairs between the ends: with length 96 the pair at 0–1 lands at 94–95 and
		// the pair at 94–95 lands at 0–1, so reversing twice gives back the original.
		int[] reversed = new int[key.length];
		for (int i = 0; i + 1 < key.length; i += 2) {
			reversed[key.length - 2 - i] = key[i];
			reversed[key.length - 1 - i] = key[i + 1];
		}
		return reversed;
	}

	private static byte[] hash(int[] key) throws ETillAbortOperation {
		// 4 bytes per int in the same big-endian layout as the stored form, so a key's digest is
		// always computed over the same bytes.
		byte[] bytes = new byte[4 * key.length];
		for (int i = 0; i < key.length; i++)
			writeInt(key[i], bytes, 4 * i);
		try {
			return MessageDigest.getInstance("SHA-1").digest(bytes); //$NON-NLS-1$
		} catch (Exception e) {
			ErrorLog.logError("PMFramework", "0814", e); //$NON-NLS-1$ //$NON-NLS-2$
			// A runtime without SHA-1 is logged and ends as codes 56 and 1008.
			throw new ETillAbortOperation((short) 56, (short) 1008);
		}
	}

	private static void writeInt(int x, byte[] data, int pos) {
		// Most significant byte first: 0x01020304 is written as 01 02 03 04, and each byte cast
		// keeps only the low 8 bits of the shifted value.
		data[pos] = (byte) (x >>> 24);
		data[pos + 1] = (byte) (x >>> 16);
		data[pos + 2] = (byte) (x >>> 8);
		data[pos + 3] = (byte) x;
	}

	private static int readInt(byte[] data, int pos) {
		// Each byte is masked with 0xFF before shifting because Java bytes are signed: without the
		// mask the byte 0x80 would widen to 0xFFFFFF80 and overwrite the higher bytes.
		return (data[pos] & 0xFF) << 24 | (data[pos + 1] & 0xFF) << 16 | (data[pos + 2] & 0xFF) << 8 | (data[pos + 3] & 0xFF);
	}

} // PSUtil
