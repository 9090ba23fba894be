/*
 * Identifies a MemberGroupUsage by a group id and a type id together; two keys are equal only when
 * both parts match.
 */
package com.ibm.commerce.user.objects;

/**
 * Container-managed-Key class for Enterprise Bean: MemberGroupUsage
 */
public class MemberGroupUsageKey implements java.io.Serializable {

	/**
	 * Key field: MbrGrpId
	 */
	public java.lang.Long MbrGrpId;

	/**
	 * Key field: MbrGrpTypeId
	 */
	public java.lang.Integer MbrGrpTypeId;

	static final long serialVersionUID = 3206093459760846163L;

	/**
	 * Creates an empty key; the home sets the key fields.
	 */
	public MemberGroupUsageKey() {
	}

	/**
	 * Two keys are equal when all key fields are equal.
	 */
	public boolean equals(java.lang.Object otherKey) {
		if (otherKey instanceof MemberGroupUsageKey) {
			MemberGroupUsageKey o = (MemberGroupUsageKey) otherKey;
			return (this.MbrGrpId.equals(o.MbrGrpId) && this.MbrGrpTypeId.equals(o.MbrGrpTypeId));
		}
		return false;
	}

	public int hashCode() {
		// Example: MbrGrpId 5 and MbrGrpTypeId 3 hash to 5 + 3 = 8, because small non-negative
		// Long and Integer values hash to themselves. The int sum wraps on overflow and stays
		// consistent with equals.
		return (this.MbrGrpId.hashCode() + this.MbrGrpTypeId.hashCode());
	}
}
