/*
 * Primary key of a member's role in an organization, made of three public fields that the
 * container sets after the no-argument constructor. equals and hashCode read all three, so each
 * must be non-null before the key is used.
 */
package com.ibm.commerce.user.objects;

/**
 * Container-managed-Key class for Enterprise Bean: MemberRole
 */
public class MemberRoleKey implements java.io.Serializable {

	/**
	 * Key field: MemberId
	 */
	public java.lang.Long MemberId;

	/**
	 * Key field: OrgEntityId
	 */
	public java.lang.Long OrgEntityId;

	/**
	 * Key field: RoleId
	 */
	public java.lang.Integer RoleId;

	static final long serialVersionUID = 3206093459760846163L;

	/**
	 * Creates an empty key; the home sets the key fields.
	 */
	public MemberRoleKey() {
	}

	/**
	 * Two keys are equal when all key fields are equal.
	 */
	public boolean equals(java.lang.Object otherKey) {
		if (otherKey instanceof MemberRoleKey) {
			MemberRoleKey o = (MemberRoleKey) otherKey;
			return (this.MemberId.equals(o.MemberId) && this.OrgEntityId.equals(o.OrgEntityId) && this.RoleId.equals(o.RoleId));
		}
		return false;
	}

	public int hashCode() {
		// Summing the field hashes keeps equal keys hashing alike; MemberId 5, OrgEntityId 7 and
		// RoleId 3 give 5 + 7 + 3 = 15.
		return (this.MemberId.hashCode() + this.OrgEntityId.hashCode() + this.RoleId.hashCode());
	}
}
