/*
 * Identifies an order by its merchant number and order number together, so keys built from equal
 * strings find the same hashtable entry. equals and hashCode read the same two fields, where a
 * null field matches only null and hashes as 0, and toString joins the two numbers with a slash.
 */
package com.ibm.etill.framework.payapi;

/**
 * Hashtable key of an order: merchant number and order number.
 */
public class OrderKey {

	private final String merchantNumber;
	private final String orderNumber;

	public OrderKey(String merchantNumber, String orderNumber) {
		this.merchantNumber = merchantNumber;
		this.orderNumber = orderNumber;
	}

	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof OrderKey)) {
			return false;
		}
		OrderKey key = (OrderKey) other;
		return same(merchantNumber, key.merchantNumber)
			&& same(orderNumber, key.orderNumber);
	}

	public int hashCode() {
		int hash = 17;
		hash = 31 * hash + (merchantNumber == null ? 0 : merchantNumber.hashCode());
		hash = 31 * hash + (orderNumber == null ? 0 : orderNumber.hashCode());
		return hash;
	}

	public String toString() {
		return merchantNumber + "/" + orderNumber;
	}

	private static boolean same(String one, String two) {
		return one == null ? two == null : one.equals(two);
	}

} // OrderKey
