/*
 * Two-part primary key: keys are equal when both ids are equal, and the hash is the sum of the two
 * ids' hashes, so equal keys always hash alike.
 */
package com.ibm.commerce.accesscontrol.objects;

/**
 * Primary key of the policy group subscription: an organization's subscription to a policy group entity bean (ACPLGPSUBS): policyGroupId and orgEntityId.
 */
public class PolGrpSubscriptionKey implements java.io.Serializable {

	public Long policyGroupId;

	public Long orgEntityId;

	static final long serialVersionUID = 3206093459760846163L;

	public PolGrpSubscriptionKey() {
	}

	public PolGrpSubscriptionKey(Long policyGroupId, Long orgEntityId) {
		this.policyGroupId = policyGroupId;
		this.orgEntityId = orgEntityId;
	}

	public boolean equals(java.lang.Object otherKey) {
		if (otherKey instanceof PolGrpSubscriptionKey) {
			PolGrpSubscriptionKey o = (PolGrpSubscriptionKey) otherKey;
			return this.policyGroupId.equals(o.policyGroupId) && this.orgEntityId.equals(o.orgEntityId);
		}
		return false;
	}

	public int hashCode() {
		// For example ids 5 and 7 hash to 12, the same as 7 and 5; that is allowed, since keys
		// that are equal still share a hash.
		return this.policyGroupId.hashCode() + this.orgEntityId.hashCode();
	}
}
