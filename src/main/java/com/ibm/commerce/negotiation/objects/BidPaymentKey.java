/*
 * Single-field primary key of a bid payment; equality and hashing follow the id alone.
 */
package com.ibm.commerce.negotiation.objects;

import java.io.Serializable;

/**
 * Primary key of the BidPayment entity bean.
 */
public class BidPaymentKey implements Serializable {

	static final long serialVersionUID = 1L;

	/** Key field: id */
	public Long id;

	public BidPaymentKey() {
	}

	public BidPaymentKey(Long id) {
		this.id = id;
	}

	public boolean equals(Object otherKey) {
		if (otherKey instanceof BidPaymentKey) {
			BidPaymentKey o = (BidPaymentKey) otherKey;
			return (this.id == null ? o.id == null : this.id.equals(o.id));
		}
		return false;
	}

	public int hashCode() {
		// A null id hashes to 0, which matches equals, since equals treats two null ids as equal.
		return (this.id == null ? 0 : this.id.hashCode());
	}
}
