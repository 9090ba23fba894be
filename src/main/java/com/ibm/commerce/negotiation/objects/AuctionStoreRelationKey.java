/*
 * Composite primary key of AuctionStoreRelation made of auctionId and storeId. Two keys are equal
 * only when both parts match, with null equal to null. The hash code combines the hashes of both
 * parts, so equal keys always hash alike.
 */
package com.ibm.commerce.negotiation.objects;

import java.io.Serializable;

/**
 * Primary key of the AuctionStoreRelation entity bean.
 */
public class AuctionStoreRelationKey implements Serializable {

	static final long serialVersionUID = 1L;

	/** Key field: auctionId */
	public Long auctionId;

	/** Key field: storeId */
	public Integer storeId;

	public AuctionStoreRelationKey() {
	}

	public AuctionStoreRelationKey(Long auctionId, Integer storeId) {
		this.auctionId = auctionId;
		this.storeId = storeId;
	}

	public boolean equals(Object otherKey) {
		if (otherKey instanceof AuctionStoreRelationKey) {
			AuctionStoreRelationKey o = (AuctionStoreRelationKey) otherKey;
			// Each part is compared null-safely, and both comparisons must hold; a key with
			// auctionId 5 and storeId null equals only another such key.
			return (this.auctionId == null ? o.auctionId == null : this.auctionId.equals(o.auctionId)) && (this.storeId == null ? o.storeId == null : this.storeId.equals(o.storeId));
		}
		return false;
	}

	public int hashCode() {
		// XOR of the two part hashes, with null counted as 0. For example, auctionId 5L (hash 5)
		// with storeId 3 (hash 3) gives 5 ^ 3 = 6. Auction 3 with store 5 also hashes to 6 but is
		// not equal.
		return (this.auctionId == null ? 0 : this.auctionId.hashCode()) ^ (this.storeId == null ? 0 : this.storeId.hashCode());
	}
}
