/*
 * Identifies one payment by its merchant, order and payment numbers so it can serve as a hash key.
 * Equality compares the three strings, with null matching only null, and the hash mixes the same
 * three fields, so keys that are equal always hash alike.
 */
package com.ibm.etill.framework.supervisor;

/**
 * Hashtable key of a payment: merchant, order and payment number.
 */
public class PaymentKey {

	private final String merchantNumber;
	private final String orderNumber;
	private final String paymentNumber;

	public PaymentKey(String merchantNumber, String orderNumber, String paymentNumber) {
		this.merchantNumber = merchantNumber;
		this.orderNumber = orderNumber;
		this.paymentNumber = paymentNumber;
	}

	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof PaymentKey)) {
			return false;
		}
		PaymentKey key = (PaymentKey) other;
		return same(merchantNumber, key.merchantNumber)
			&& same(orderNumber, key.orderNumber)
			&& same(paymentNumber, key.paymentNumber);
	}

	public int hashCode() {
		int hash = 17;
		// Starting at 17 and multiplying by 31 before each field makes field order count, so
		// swapping the order and payment numbers usually changes the hash. A null field adds 0,
		// matching how same treats null.
		hash = 31 * hash + (merchantNumber == null ? 0 : merchantNumber.hashCode());
		hash = 31 * hash + (orderNumber == null ? 0 : orderNumber.hashCode());
		hash = 31 * hash + (paymentNumber == null ? 0 : paymentNumber.hashCode());
		return hash;
	}

	public String toString() {
		return merchantNumber + "/" + orderNumber + "/" + paymentNumber;
	}

	private static boolean same(String one, String two) {
		return one == null ? two == null : one.equals(two);
	}

} // PaymentKey
