/*
 * Identifies a Member by one Long, MemberId, and compares and hashes keys by that id.
 */
package com.ibm.commerce.user.objects;

/**
 * Container-managed-Key class for Enterprise Bean: Member
 */
public class MemberKey implements java.io.Serializable {

	/**
	 * Key field: MemberId
	 */
	public java.lang.Long MemberId;

	static final long serialVersionUID = 3206093459760846163L;

	/**
	 * Creates an empty key; the home sets the key fields.
	 */
	public MemberKey() {
	}

	/**
	 * Two keys are equal when all key fields are equal.
	 */
	public boolean equals(java.lang.Object otherKey) {
		// instanceof is false for null, so equals(null) returns false instead of throwing.
		if (otherKey instanceof MemberKey) {
			MemberKey o = (MemberKey) otherKey;
			return (this.MemberId.equals(o.MemberId));
		}
		return false;
	}

	public int hashCode() {
		return (this.MemberId.hashCode());
	}
}
