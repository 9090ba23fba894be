/*
 * Identifies a credit by merchant, order and credit number as a hash key. All three parts must
 * match, with null matching only null, and the hash folds the parts in the same order so that
 * equal keys hash alike.
 */
package com.ibm.etill.framework.supervisor;

/**
 * Hashtable key of a credit: merchant, order and credit number.
 */
public class CreditKey {

	private final String merchantNumber;
	private final String orderNumber;
	private final String creditNumber;

	public CreditKey(String merchantNumber, String orderNumber, String creditNumber) {
		this.merchantNumber = merchantNumber;
		this.orderNumber = orderNumber;
		this.creditNumber = creditNumber;
	}

	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof CreditKey)) {
			return false;
		}
		CreditKey key = (CreditKey) other;
		return same(merchantNumber, key.merchantNumber)
			&& same(orderNumber, key.orderNumber)
			&& same(creditNumber, key.creditNumber);
	}

	public int hashCode() {
		// Each part multiplies the running hash by 31 before adding its own, so the same numbers
		// in a different order, such as ("1","2","3") and ("3","2","1"), hash differently.
		int hash = 17;
		hash = 31 * hash + (merchantNumber == null ? 0 : merchantNumber.hashCode());
		hash = 31 * hash + (orderNumber == null ? 0 : orderNumber.hashCode());
		hash = 31 * hash + (creditNumber == null ? 0 : creditNumber.hashCode());
		return hash;
	}

	public String toString() {
		// Joins the parts with slashes, as in "M1/O7/C2".
		return merchantNumber + "/" + orderNumber + "/" + creditNumber;
	}

	private static boolean same(String one, String two) {
		return one == null ? two == null : one.equals(two);
	}

} // CreditKey
