/*
 * Single-field primary key for Bid entities, compared by the value of id, so keys whose ids are
 * equal, or both null, name the same entity.
 */
package com.ibm.commerce.negotiation.objects;

import java.io.Serializable;

/**
 * Primary key of the Bid entity bean.
 */
public class BidKey implements Serializable {

	static final long serialVersionUID = 1L;

	/** Key field: id */
	public Long id;

	public BidKey() {
	}

	public BidKey(Long id) {
		this.id = id;
	}

	public boolean equals(Object otherKey) {
		if (otherKey instanceof BidKey) {
			BidKey o = (BidKey) otherKey;
			return (this.id == null ? o.id == null : this.id.equals(o.id));
		}
		return false;
	}

	public int hashCode() {
		// A null id hashes to 0; otherwise Long.hashCode is used, so id 5 gives 5.
		return (this.id == null ? 0 : this.id.hashCode());
	}
}
