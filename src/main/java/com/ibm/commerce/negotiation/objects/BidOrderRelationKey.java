/*
 * Composite primary key pairing a bid with an order; two keys are equal only when both parts
 * match, with null matching null.
 */
package com.ibm.commerce.negotiation.objects;

import java.io.Serializable;

/**
 * Primary key of the BidOrderRelation entity bean.
 */
public class BidOrderRelationKey implements Serializable {

	static final long serialVersionUID = 1L;

	/** Key field: bidId */
	public Long bidId;

	/** Key field: orderId */
	public Long orderId;

	public BidOrderRelationKey() {
	}

	public BidOrderRelationKey(Long bidId, Long orderId) {
		this.bidId = bidId;
		this.orderId = orderId;
	}

	public boolean equals(Object otherKey) {
		if (otherKey instanceof BidOrderRelationKey) {
			BidOrderRelationKey o = (BidOrderRelationKey) otherKey;
			return (this.bidId == null ? o.bidId == null : this.bidId.equals(o.bidId)) && (this.orderId == null ? o.orderId == null : this.orderId.equals(o.orderId));
		}
		return false;
	}

	public int hashCode() {
		// XOR of the two Long hashes, a null part counting as 0. (1,2) and (2,1) both hash to 3,
		// and (5,5) hashes to 0; these collide, but equals still tells them apart.
		return (this.bidId == null ? 0 : this.bidId.hashCode()) ^ (this.orderId == null ? 0 : this.orderId.hashCode());
	}
}
