/*
 * Primary key of an account lockout policy's description in one language: a language ID and a
 * lockout policy ID, both set by the container and both read by equals and hashCode.
 */
package com.ibm.commerce.user.objects;

/**
 * Container-managed-Key class for Enterprise Bean: PolicyAccountLockoutDescription
 */
public class PolicyAccountLockoutDescriptionKey implements java.io.Serializable {

	/**
	 * Key field: iLanguageId
	 */
	public java.lang.Integer iLanguageId;

	/**
	 * Key field: iPolicyAccountLockoutId
	 */
	public java.lang.Long iPolicyAccountLockoutId;

	static final long serialVersionUID = 3206093459760846163L;

	/**
	 * Creates an empty key; the home sets the key fields.
	 */
	public PolicyAccountLockoutDescriptionKey() {
	}

	/**
	 * Two keys are equal when all key fields are equal.
	 */
	public boolean equals(java.lang.Object otherKey) {
		if (otherKey instanceof PolicyAccountLockoutDescriptionKey) {
			PolicyAccountLockoutDescriptionKey o = (PolicyAccountLockoutDescriptionKey) otherKey;
			return (this.iLanguageId.equals(o.iLanguageId) && this.iPolicyAccountLockoutId.equals(o.iPolicyAccountLockoutId));
		}
		return false;
	}

	public int hashCode() {
		// Integer and Long hashes of small values are the values themselves, so language 2 with
		// lockout 10 hashes to 2 + 10 = 12.
		return (this.iLanguageId.hashCode() + this.iPolicyAccountLockoutId.hashCode());
	}
}
