/*
 * Identifies a merchant account by merchant and account number as a hash key. equals and hashCode
 * both treat null parts as ordinary values, so two keys with the same parts, nulls included, find
 * the same entry.
 */
package com.ibm.etill.framework.supervisor;

/**
 * Hashtable key of a merchant account: merchant number and account number.
 */
public class AccountKey {

	private final String merchantNumber;
	private final String accountNumber;

	public AccountKey(String merchantNumber, String accountNumber) {
		this.merchantNumber = merchantNumber;
		this.accountNumber = accountNumber;
	}

	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof AccountKey)) {
			return false;
		}
		AccountKey key = (AccountKey) other;
		return same(merchantNumber, key.merchantNumber)
			&& same(accountNumber, key.accountNumber);
	}

	public int hashCode() {
		int hash = 17;
		// A null part adds 0, so ("M", null) hashes to 31 * (527 + "M".hashCode()).
		hash = 31 * hash + (merchantNumber == null ? 0 : merchantNumber.hashCode());
		hash = 31 * hash + (accountNumber == null ? 0 : accountNumber.hashCode());
		return hash;
	}

	public String toString() {
		// Null parts print as "null", as in "M1/null".
		return merchantNumber + "/" + accountNumber;
	}

	private static boolean same(String one, String two) {
		return one == null ? two == null : one.equals(two);
	}

} // AccountKey
