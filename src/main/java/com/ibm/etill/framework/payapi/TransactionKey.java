/*
 * Identifies a payment or credit by its order number and transaction number, so keys built from
 * equal strings find the same hashtable entry. No merchant number is part of the key. equals and
 * hashCode read the same two fields, where a null field matches only null and hashes as 0.
 */
package com.ibm.etill.framework.payapi;

/**
 * Key of a payment or credit within a batch: order number and transaction (payment or credit) number.
 */
public class TransactionKey {

	private final String orderNumber;
	private final String transactionNumber;

	public TransactionKey(String orderNumber, String transactionNumber) {
		this.orderNumber = orderNumber;
		this.transactionNumber = transactionNumber;
	}

	public String getOrderNumber() {
		return orderNumber;
	}

	public String getTransactionNumber() {
		return transactionNumber;
	}

	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof TransactionKey)) {
			return false;
		}
		TransactionKey key = (TransactionKey) other;
		return same(orderNumber, key.orderNumber)
			&& same(transactionNumber, key.transactionNumber);
	}

	public int hashCode() {
		int hash = 17;
		hash = 31 * hash + (orderNumber == null ? 0 : orderNumber.hashCode());
		hash = 31 * hash + (transactionNumber == null ? 0 : transactionNumber.hashCode());
		return hash;
	}

	/**
	 * Joins both numbers with a slash, and a null number prints as null.
	 */
	public String toString() {
		return orderNumber + "/" + transactionNumber;
	}

	private static boolean same(String one, String two) {
		return one == null ? two == null : one.equals(two);
	}

} // TransactionKey
