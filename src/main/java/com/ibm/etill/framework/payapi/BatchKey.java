/*
 * Pairs a merchant number with a batch number as one hash-table key. Two keys are equal when both
 * strings match, with null allowed in either, and hashCode agrees with equals.
 */
package com.ibm.etill.framework.payapi;

/**
 * Hashtable key of a batch: merchant and batch number.
 */
public class BatchKey {

	private final String merchantNumber;
	private final String batchNumber;

	public BatchKey(String merchantNumber, String batchNumber) {
		this.merchantNumber = merchantNumber;
		this.batchNumber = batchNumber;
	}

	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof BatchKey)) {
			return false;
		}
		BatchKey key = (BatchKey) other;
		return same(merchantNumber, key.merchantNumber)
			&& same(batchNumber, key.batchNumber);
	}

	public int hashCode() {
		// Null parts hash as 0, so a key with both parts null hashes to 31 * (31 * 17 + 0) + 0 =
		// 16337.
		int hash = 17;
		hash = 31 * hash + (merchantNumber == null ? 0 : merchantNumber.hashCode());
		hash = 31 * hash + (batchNumber == null ? 0 : batchNumber.hashCode());
		return hash;
	}

	public String toString() {
		return merchantNumber + "/" + batchNumber;
	}

	private static boolean same(String one, String two) {
		// Compares without failing on null: two nulls are the same, and a null against a string is
		// not.
		return one == null ? two == null : one.equals(two);
	}

} // BatchKey
