/*
 * Primary key of AuctionStyle holding one Long id. Equality and hash code depend only on id, with
 * null ids equal to each other and hashing to 0.
 */
package com.ibm.commerce.negotiation.objects;

import java.io.Serializable;

/**
 * Primary key of the AuctionStyle entity bean.
 */
public class AuctionStyleKey implements Serializable {

	/**
	 * Fixed, so a key serialized earlier still deserializes while the fields stay the same.
	 */
	static final long serialVersionUID = 3206093459760846163L;

	/** Key field: id */
	public Long id;

	public AuctionStyleKey() {
	}

	public AuctionStyleKey(Long id) {
		this.id = id;
	}

	public boolean equals(Object otherKey) {
		if (otherKey instanceof AuctionStyleKey) {
			AuctionStyleKey o = (AuctionStyleKey) otherKey;
			// Null-safe: a key with a null id equals only another key with a null id.
			return (this.id == null ? o.id == null : this.id.equals(o.id));
		}
		return false;
	}

	public int hashCode() {
		return (this.id == null ? 0 : this.id.hashCode());
	}
}
