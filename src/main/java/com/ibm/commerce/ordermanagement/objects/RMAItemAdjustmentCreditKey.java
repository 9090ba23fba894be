/*
 * Identifies one adjustment credit by the pair of rmaItemId and adjustmentId, compared field by
 * field.
 */
package com.ibm.commerce.ordermanagement.objects;

import java.io.Serializable;

/**
 * Primary key of the RMAItemAdjustmentCredit entity bean: the RMA item and the adjustment whose
 * amount it credits back, as the home creates a credit from them.
 */
public class RMAItemAdjustmentCreditKey implements Serializable {

	static final long serialVersionUID = 1L;

	/** Key field: rmaItemId */
	public Long rmaItemId;

	/** Key field: adjustmentId */
	public Long adjustmentId;

	public RMAItemAdjustmentCreditKey() {
	}

	public RMAItemAdjustmentCreditKey(Long rmaItemId, Long adjustmentId) {
		this.rmaItemId = rmaItemId;
		this.adjustmentId = adjustmentId;
	}

	/**
	 * Null fields match only null fields, and both fields must match.
	 */
	public boolean equals(Object otherKey) {
		if (otherKey instanceof RMAItemAdjustmentCreditKey) {
			RMAItemAdjustmentCreditKey o = (RMAItemAdjustmentCreditKey) otherKey;
			return (this.rmaItemId == null ? o.rmaItemId == null : this.rmaItemId.equals(o.rmaItemId))
					&& (this.adjustmentId == null ? o.adjustmentId == null : this.adjustmentId.equals(o.adjustmentId));
		}
		return false;
	}

	/**
	 * Sums the two field hashes, so swapped pairs collide: keys (1, 2) and (2, 1) both hash to 3
	 * yet are not equal.
	 */
	public int hashCode() {
		return (this.rmaItemId == null ? 0 : this.rmaItemId.hashCode())
				+ (this.adjustmentId == null ? 0 : this.adjustmentId.hashCode());
	}
}
