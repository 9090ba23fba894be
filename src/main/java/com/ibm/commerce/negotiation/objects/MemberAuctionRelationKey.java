/*
 * Primary key holding the triple that identifies one member-auction relation; equals and hashCode
 * compare all three fields and treat null as a value of its own, so the container and hash tables
 * see keys with the same triple as one entity.
 */
package com.ibm.commerce.negotiation.objects;

import java.io.Serializable;

/**
 * Primary key of the MemberAuctionRelation entity bean.
 */
public class MemberAuctionRelationKey implements Serializable {

	static final long serialVersionUID = 1L;

	/** Key field: auctionId */
	public Long auctionId;

	/** Key field: memberId */
	public Long memberId;

	/** Key field: relationType */
	public String relationType;

	public MemberAuctionRelationKey() {
	}

	public MemberAuctionRelationKey(Long auctionId, Long memberId, String relationType) {
		this.auctionId = auctionId;
		this.memberId = memberId;
		this.relationType = relationType;
	}

	public boolean equals(Object otherKey) {
		if (otherKey instanceof MemberAuctionRelationKey) {
			MemberAuctionRelationKey o = (MemberAuctionRelationKey) otherKey;
			// Each field matches when both are null or both are equal, so a key with a null
			// relationType equals only keys that also hold null there.
			return (this.auctionId == null ? o.auctionId == null : this.auctionId.equals(o.auctionId)) && (this.memberId == null ? o.memberId == null : this.memberId.equals(o.memberId)) && (this.relationType == null ? o.relationType == null : this.relationType.equals(o.relationType));
		}
		return false;
	}

	public int hashCode() {
		return (this.auctionId == null ? 0 : this.auctionId.hashCode()) ^ (this.memberId == null ? 0 : this.memberId.hashCode()) ^ (this.relationType == null ? 0 : this.relationType.hashCode());
	}
}
