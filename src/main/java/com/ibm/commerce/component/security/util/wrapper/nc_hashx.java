/*
 * Converts a string to bytes with nc_cryptx.stringToBytes, digests them with a MessageDigest for
 * the named algorithm and Base64-encodes the digest. The one-argument hash fixes the algorithm to
 * SHA-256 and delegates. main hashes its single command-line argument and prints the result. Both
 * hash methods are static synchronized, so concurrent callers take turns on the class lock.
 */
package com.ibm.commerce.component.security.util.wrapper;

import com.ibm.commerce.component.security.util.Base64;
import com.ibm.commerce.security.internal.encryption.nc_cryptx;

import java.security.MessageDigest;

/**
 * Computes Base64-encoded message digests of strings.
 */
public class nc_hashx {

    public static final String COPYRIGHT =
	    "(c) Copyright International Business Machines Corporation 1996,2008";
	private static final String ALGORITHM_SHA_256 = "SHA-256";

    /**
     * Hashes the provided seed using the SHA256 algorithm.
     * @param strPlainText The text to be hashed.
     * @return The hash resultant of <code>strPlainText</code>
     */
    public static synchronized String hash(String strPlainText) {
    	return hash(strPlainText, ALGORITHM_SHA_256);
    }
    
    public static synchronized String hash(String strPlainText, String algorithm) {

		MessageDigest cipher = null;
		byte[] byteHash = null;
		String strHash = null;

		try {
			// An unknown algorithm name makes getInstance throw. That failure, or any failure
			// converting or digesting the text, is printed to stderr and gives null, so callers
			// see null rather than an exception.
			cipher = MessageDigest.getInstance(algorithm);
			byteHash = cipher.digest(nc_cryptx.stringToBytes(strPlainText));
			strHash = null;
		} catch (Exception e) {
			System.err.println(algorithm + "-CIPHERINIT: Exception caught while initializing the cipher object.");
			System.err.println(e.toString());
			return null;
		}

		// If encoding fails, the stack trace is printed and strHash is still null, so null is
		// returned.
		try {
			strHash = Base64.encode(byteHash);
		} catch (Exception e) {
			System.err.println("Exception caught while base64 encoding.");
			e.printStackTrace();
		}
		return strHash;

	}

    /**
     * Command-line entry point: prints the hash of the single argument.
     */
    public static void main(String[] argv) {

	System.out.println("\nIBM*\n");
	System.out.println("Licensed Materials - Property of IBM\n");
	System.out.println("5697-A16\n");
	System.out.println("(C) Copyrights by IBM and by other(s) 1978, 2001.  All Rights Reserved.\n");
	System.out.println("* Trademark of International Business Machines Corp.\n");

	// Any argument count other than one prints usage and exits with status 1.
	if (argv.length != 1) {
	    System.out.println("nc_hash <text>");
	    System.out.println("<text> is the character sequence to hash");
	    System.exit(1);
	}

	String strPlainText = argv[0];

	System.out.println(hash(strPlainText));

    }
}
