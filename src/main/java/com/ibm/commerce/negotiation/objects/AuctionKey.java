/*
 * Primary key of the Auction entity holding one Long id. It compares and hashes by id, with two
 * null ids treated as equal and a null id hashing to 0.
 */
package com.ibm.commerce.negotiation.objects;

import java.io.Serializable;

/**
 * Primary key of the Auction entity bean.
 */
public class AuctionKey implements Serializable {

	/**
	 * Changing this value makes keys serialized under the old value fail to deserialize.
	 */
	static final long serialVersionUID = 3206093459760846163L;

	/** Key field: id */
	public Long id;

	public AuctionKey() {
	}

	public AuctionKey(Long id) {
		this.id = id;
	}

	public boolean equals(Object otherKey) {
		if (otherKey instanceof AuctionKey) {
			AuctionKey o = (AuctionKey) otherKey;
			return (this.id == null ? o.id == null : this.id.equals(o.id));
		}
		return false;
	}

	public int hashCode() {
		return (this.id == null ? 0 : this.id.hashCode());
	}
}
