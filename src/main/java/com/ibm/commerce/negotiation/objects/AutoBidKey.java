/*
 * Single-field key for AutoBid whose equals and hashCode both treat a null id as a value, so two
 * keys with null ids are equal and both hash to 0.
 */
package com.ibm.commerce.negotiation.objects;

import java.io.Serializable;

/**
 * Primary key of the AutoBid entity bean.
 */
public class AutoBidKey implements Serializable {

	static final long serialVersionUID = 1L;

	/** Key field: id */
	public Long id;

	public AutoBidKey() {
	}

	public AutoBidKey(Long id) {
		this.id = id;
	}

	public boolean equals(Object otherKey) {
		if (otherKey instanceof AutoBidKey) {
			AutoBidKey o = (AutoBidKey) otherKey;
			return (this.id == null ? o.id == null : this.id.equals(o.id));
		}
		return false;
	}

	public int hashCode() {
		return (this.id == null ? 0 : this.id.hashCode());
	}
}
