/*
 * Identifies an award by trading agreement and member; equals compares both parts and treats two
 * nulls as equal.
 */
package com.ibm.commerce.contract.objects;

/**
 * Primary key of the award entity bean: the trading agreement and the member.
 */
public class AwardKey implements java.io.Serializable {

	public java.lang.Long tradingId;

	public java.lang.Long memberId;

	static final long serialVersionUID = 3206093459760846163L;

	public AwardKey() {
	}

	public AwardKey(java.lang.Long tradingId, java.lang.Long memberId) {
		this.tradingId = tradingId;
		this.memberId = memberId;
	}

	public boolean equals(java.lang.Object otherKey) {
		if (otherKey instanceof AwardKey) {
			AwardKey o = (AwardKey) otherKey;
			return (this.tradingId == null ? o.tradingId == null : this.tradingId.equals(o.tradingId))
				&& (this.memberId == null ? o.memberId == null : this.memberId.equals(o.memberId));
		}
		return false;
	}

	public int hashCode() {
		// XOR of the two Long hashes, 0 for a null part; e.g. trading 5 and member 3 give 5 ^ 3 =
		// 6, the same as trading 3 and member 5, which equals still tells apart.
		return (this.tradingId == null ? 0 : this.tradingId.hashCode()) ^ (this.memberId == null ? 0 : this.memberId.hashCode());
	}
}
