/*
 * Identifies a member group bean by its id; equality and the hash are those of memberGroupId.
 */
package com.ibm.commerce.base.objects;

/**
 * Primary key of the access control member group entity bean: the member group.
 */
public class AccessControlMemberGroupKey implements java.io.Serializable {

	public java.lang.Long memberGroupId;

	static final long serialVersionUID = 3206093459760846163L;

	public AccessControlMemberGroupKey() {
	}

	public AccessControlMemberGroupKey(java.lang.Long memberGroupId) {
		this.memberGroupId = memberGroupId;
	}

	/**
	 * Dereferences memberGroupId, so a key must have an id before it is compared or hashed.
	 */
	public boolean equals(java.lang.Object otherKey) {
		if (otherKey instanceof AccessControlMemberGroupKey) {
			AccessControlMemberGroupKey o = (AccessControlMemberGroupKey) otherKey;
			return (this.memberGroupId.equals(o.memberGroupId));
		}
		return false;
	}

	public int hashCode() {
		return (this.memberGroupId.hashCode());
	}
}
