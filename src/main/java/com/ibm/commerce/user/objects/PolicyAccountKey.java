/*
 * Single-field primary key of an account policy: equals and hashCode defer to the Integer
 * iPolicyAccountId, which the container sets after the empty constructor and which must be
 * non-null before comparison.
 */
package com.ibm.commerce.user.objects;

/**
 * Container-managed-Key class for Enterprise Bean: PolicyAccount
 */
public class PolicyAccountKey implements java.io.Serializable {

	/**
	 * Key field: iPolicyAccountId
	 */
	public java.lang.Integer iPolicyAccountId;

	static final long serialVersionUID = 3206093459760846163L;

	/**
	 * Creates an empty key; the home sets the key fields.
	 */
	public PolicyAccountKey() {
	}

	/**
	 * Two keys are equal when all key fields are equal.
	 */
	public boolean equals(java.lang.Object otherKey) {
		// Any other type, and null, yields false.
		if (otherKey instanceof PolicyAccountKey) {
			PolicyAccountKey o = (PolicyAccountKey) otherKey;
			return (this.iPolicyAccountId.equals(o.iPolicyAccountId));
		}
		return false;
	}

	public int hashCode() {
		return (this.iPolicyAccountId.hashCode());
	}
}
