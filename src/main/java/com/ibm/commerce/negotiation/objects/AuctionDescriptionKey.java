/*
 * Primary key that pairs an auction id with a language id; keys are compared field by field, and
 * either field may be null.
 */
package com.ibm.commerce.negotiation.objects;

import java.io.Serializable;

/**
 * Primary key of the AuctionDescription entity bean.
 */
public class AuctionDescriptionKey implements Serializable {

	static final long serialVersionUID = 1L;

	/** Key field: auctionId */
	public Long auctionId;

	/** Key field: languageId */
	public Integer languageId;

	public AuctionDescriptionKey() {
	}

	public AuctionDescriptionKey(Long auctionId, Integer languageId) {
		this.auctionId = auctionId;
		this.languageId = languageId;
	}

	public boolean equals(Object otherKey) {
		if (otherKey instanceof AuctionDescriptionKey) {
			AuctionDescriptionKey o = (AuctionDescriptionKey) otherKey;
			return (this.auctionId == null ? o.auctionId == null : this.auctionId.equals(o.auctionId)) && (this.languageId == null ? o.languageId == null : this.languageId.equals(o.languageId));
		}
		return false;
	}

	public int hashCode() {
		// XOR of the two hashes, using 0 for a null part, so equal keys always hash alike. For
		// example, auctionId 5 and languageId -1 give 5 ^ -1 = -6.
		return (this.auctionId == null ? 0 : this.auctionId.hashCode()) ^ (this.languageId == null ? 0 : this.languageId.hashCode());
	}
}
