/*
 * Wraps a merchant number as a hash key with null-aware equality: two keys are equal exactly when
 * their numbers are equal or both null.
 */
package com.ibm.etill.framework.supervisor;

/**
 * Hashtable key of a merchant's payment system in a cassette: the merchant number.
 */
public class CassetteKey {

	private final String merchantNumber;

	public CassetteKey(String merchantNumber) {
		this.merchantNumber = merchantNumber;
	}

	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof CassetteKey)) {
			return false;
		}
		CassetteKey key = (CassetteKey) other;
		return same(merchantNumber, key.merchantNumber);
	}

	public int hashCode() {
		int hash = 17;
		// A null number hashes to 527 (31 times 17), and any other number to 527 plus the string's
		// hash.
		hash = 31 * hash + (merchantNumber == null ? 0 : merchantNumber.hashCode());
		return hash;
	}

	public String toString() {
		// Prints the number alone, or "null" for a null number.
		return merchantNumber;
	}

	private static boolean same(String one, String two) {
		return one == null ? two == null : one.equals(two);
	}

} // CassetteKey
