/*
 * Primary key of a password policy's description in one language, pairing a language ID with a
 * password policy ID. The container sets both fields, and equals and hashCode need both to be
 * non-null.
 */
package com.ibm.commerce.user.objects;

/**
 * Container-managed-Key class for Enterprise Bean: PolicyPasswordDescription
 */
public class PolicyPasswordDescriptionKey implements java.io.Serializable {

	/**
	 * Key field: iLanguageId
	 */
	public java.lang.Integer iLanguageId;

	/**
	 * Key field: iPolicyPasswordId
	 */
	public java.lang.Long iPolicyPasswordId;

	static final long serialVersionUID = 3206093459760846163L;

	/**
	 * Creates an empty key; the home sets the key fields.
	 */
	public PolicyPasswordDescriptionKey() {
	}

	/**
	 * Two keys are equal when all key fields are equal.
	 */
	public boolean equals(java.lang.Object otherKey) {
		if (otherKey instanceof PolicyPasswordDescriptionKey) {
			PolicyPasswordDescriptionKey o = (PolicyPasswordDescriptionKey) otherKey;
			// Both fields must match, so the same policy in two languages gives two distinct keys.
			return (this.iLanguageId.equals(o.iLanguageId) && this.iPolicyPasswordId.equals(o.iPolicyPasswordId));
		}
		return false;
	}

	public int hashCode() {
		return (this.iLanguageId.hashCode() + this.iPolicyPasswordId.hashCode());
	}
}
