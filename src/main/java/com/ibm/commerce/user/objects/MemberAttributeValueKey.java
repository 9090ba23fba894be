/*
 * Holds the single Long id of a MemberAttributeValue and compares and hashes keys by that id
 * alone.
 */
package com.ibm.commerce.user.objects;

/**
 * Container-managed-Key class for Enterprise Bean: MemberAttributeValue
 */
public class MemberAttributeValueKey implements java.io.Serializable {

	/**
	 * Key field: memberAttributeValueId
	 */
	public java.lang.Long memberAttributeValueId;

	static final long serialVersionUID = 3206093459760846163L;

	/**
	 * Creates an empty key; the home sets the key fields.
	 */
	public MemberAttributeValueKey() {
	}

	/**
	 * Two keys are equal when all key fields are equal.
	 */
	public boolean equals(java.lang.Object otherKey) {
		if (otherKey instanceof MemberAttributeValueKey) {
			MemberAttributeValueKey o = (MemberAttributeValueKey) otherKey;
			// This key's id must be set: a null id here throws NullPointerException, while a null
			// id only on the other key gives false.
			return (this.memberAttributeValueId.equals(o.memberAttributeValueId));
		}
		return false;
	}

	public int hashCode() {
		return (this.memberAttributeValueId.hashCode());
	}
}
