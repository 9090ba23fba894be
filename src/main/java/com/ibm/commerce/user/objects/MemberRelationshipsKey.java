/*
 * Identifies one ancestor-descendant relationship by a pair of Long ids; keys are equal only when
 * both ids match in the same roles.
 */
package com.ibm.commerce.user.objects;

/**
 * Container-managed-Key class for Enterprise Bean: MemberRelationships
 */
public class MemberRelationshipsKey implements java.io.Serializable {

	/**
	 * Key field: AncestorId
	 */
	public java.lang.Long AncestorId;

	/**
	 * Key field: DescendantId
	 */
	public java.lang.Long DescendantId;

	static final long serialVersionUID = 3206093459760846163L;

	/**
	 * Creates an empty key; the home sets the key fields.
	 */
	public MemberRelationshipsKey() {
	}

	/**
	 * Two keys are equal when all key fields are equal.
	 */
	public boolean equals(java.lang.Object otherKey) {
		if (otherKey instanceof MemberRelationshipsKey) {
			MemberRelationshipsKey o = (MemberRelationshipsKey) otherKey;
			return (this.AncestorId.equals(o.AncestorId) && this.DescendantId.equals(o.DescendantId));
		}
		return false;
	}

	public int hashCode() {
		// The sum ignores order: ancestor 1 with descendant 2 and ancestor 2 with descendant 1
		// both hash to 3, which is allowed because equals still tells the two keys apart.
		return (this.AncestorId.hashCode() + this.DescendantId.hashCode());
	}
}
