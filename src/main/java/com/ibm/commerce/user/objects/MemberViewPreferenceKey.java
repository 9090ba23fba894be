/*
 * Primary key of a member's preference for a named view: a member ID and a view name, both set by
 * the container and both required to be non-null by equals and hashCode.
 */
package com.ibm.commerce.user.objects;

/**
 * Container-managed-Key class for Enterprise Bean: MemberViewPreference
 */
public class MemberViewPreferenceKey implements java.io.Serializable {

	/**
	 * Key field: MemberId
	 */
	public java.lang.Long MemberId;

	/**
	 * Key field: ViewName
	 */
	public java.lang.String ViewName;

	static final long serialVersionUID = 3206093459760846163L;

	/**
	 * Creates an empty key; the home sets the key fields.
	 */
	public MemberViewPreferenceKey() {
	}

	/**
	 * Two keys are equal when all key fields are equal.
	 */
	public boolean equals(java.lang.Object otherKey) {
		if (otherKey instanceof MemberViewPreferenceKey) {
			MemberViewPreferenceKey o = (MemberViewPreferenceKey) otherKey;
			// ViewName is compared with String.equals, so view names that differ only in case make
			// different keys.
			return (this.MemberId.equals(o.MemberId) && this.ViewName.equals(o.ViewName));
		}
		return false;
	}

	public int hashCode() {
		return (this.MemberId.hashCode() + this.ViewName.hashCode());
	}
}
