/*
 * Identifies a MemberGroupCondition by one Long, iMbrGrpId, and uses that value alone for equality
 * and hashing.
 */
package com.ibm.commerce.user.objects;

/**
 * Container-managed-Key class for Enterprise Bean: MemberGroupCondition
 */
public class MemberGroupConditionKey implements java.io.Serializable {

	/**
	 * Key field: iMbrGrpId
	 */
	public java.lang.Long iMbrGrpId;

	static final long serialVersionUID = 3206093459760846163L;

	/**
	 * Creates an empty key; the home sets the key fields.
	 */
	public MemberGroupConditionKey() {
	}

	/**
	 * Two keys are equal when all key fields are equal.
	 */
	public boolean equals(java.lang.Object otherKey) {
		if (otherKey instanceof MemberGroupConditionKey) {
			MemberGroupConditionKey o = (MemberGroupConditionKey) otherKey;
			return (this.iMbrGrpId.equals(o.iMbrGrpId));
		}
		return false;
	}

	public int hashCode() {
		// Uses the Long's own hash, so equal keys hash alike, as hash-based collections require; a
		// key with a null id throws NullPointerException here.
		return (this.iMbrGrpId.hashCode());
	}
}
