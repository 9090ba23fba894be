/*
 * Single-field primary key of a password policy, comparing and hashing exactly as its Long
 * iPolicyPasswordId does. The container fills that field after the empty constructor, and it must
 * be set before the key is used.
 */
package com.ibm.commerce.user.objects;

/**
 * Container-managed-Key class for Enterprise Bean: PolicyPassword
 */
public class PolicyPasswordKey implements java.io.Serializable {

	/**
	 * Key field: iPolicyPasswordId
	 */
	public java.lang.Long iPolicyPasswordId;

	static final long serialVersionUID = 3206093459760846163L;

	/**
	 * Creates an empty key; the home sets the key fields.
	 */
	public PolicyPasswordKey() {
	}

	/**
	 * Two keys are equal when all key fields are equal.
	 */
	public boolean equals(java.lang.Object otherKey) {
		if (otherKey instanceof PolicyPasswordKey) {
			PolicyPasswordKey o = (PolicyPasswordKey) otherKey;
			return (this.iPolicyPasswordId.equals(o.iPolicyPasswordId));
		}
		return false;
	}

	public int hashCode() {
		return (this.iPolicyPasswordId.hashCode());
	}
}
