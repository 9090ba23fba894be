/*
 * Identifies a MemberGroupType by one Integer, MbrGrpTypeId, and compares and hashes keys by that
 * value.
 */
package com.ibm.commerce.user.objects;

/**
 * Container-managed-Key class for Enterprise Bean: MemberGroupType
 */
public class MemberGroupTypeKey implements java.io.Serializable {

	/**
	 * Key field: MbrGrpTypeId
	 */
	public java.lang.Integer MbrGrpTypeId;

	/**
	 * Staying constant lets serialized keys be read back after compatible changes; changing it
	 * stops earlier serialized keys from deserializing.
	 */
	static final long serialVersionUID = 3206093459760846163L;

	/**
	 * Creates an empty key; the home sets the key fields.
	 */
	public MemberGroupTypeKey() {
	}

	/**
	 * Two keys are equal when all key fields are equal.
	 */
	public boolean equals(java.lang.Object otherKey) {
		if (otherKey instanceof MemberGroupTypeKey) {
			MemberGroupTypeKey o = (MemberGroupTypeKey) otherKey;
			return (this.MbrGrpTypeId.equals(o.MbrGrpTypeId));
		}
		return false;
	}

	public int hashCode() {
		return (this.MbrGrpTypeId.hashCode());
	}
}
