/*
 * Single-field primary key of an account lockout policy; equality and hashing are those of the
 * Long iPolicyAccountLockoutId, which the container sets after the empty constructor.
 */
package com.ibm.commerce.user.objects;

/**
 * Container-managed-Key class for Enterprise Bean: PolicyAccountLockout
 */
public class PolicyAccountLockoutKey implements java.io.Serializable {

	/**
	 * Key field: iPolicyAccountLockoutId
	 */
	public java.lang.Long iPolicyAccountLockoutId;

	static final long serialVersionUID = 3206093459760846163L;

	/**
	 * Creates an empty key; the home sets the key fields.
	 */
	public PolicyAccountLockoutKey() {
	}

	/**
	 * Two keys are equal when all key fields are equal.
	 */
	public boolean equals(java.lang.Object otherKey) {
		if (otherKey instanceof PolicyAccountLockoutKey) {
			PolicyAccountLockoutKey o = (PolicyAccountLockoutKey) otherKey;
			// Long.equals compares values, not identity, so two keys built separately for the same
			// ID are equal.
			return (this.iPolicyAccountLockoutId.equals(o.iPolicyAccountLockoutId));
		}
		return false;
	}

	public int hashCode() {
		return (this.iPolicyAccountLockoutId.hashCode());
	}
}
