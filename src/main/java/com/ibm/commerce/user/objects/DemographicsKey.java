/*
 * Identifies one Demographics bean by the owning user's Long id; equality and hashing use that id
 * alone.
 */
package com.ibm.commerce.user.objects;

/**
 * Container-managed-Key class for Enterprise Bean: Demographics
 */
public class DemographicsKey implements java.io.Serializable {

	/**
	 * Key field: UserId
	 */
	public java.lang.Long UserId;

	static final long serialVersionUID = 3206093459760846163L;

	/**
	 * Creates an empty key; the home sets the key fields.
	 */
	public DemographicsKey() {
	}

	/**
	 * Two keys are equal when all key fields are equal.
	 */
	public boolean equals(java.lang.Object otherKey) {
		if (otherKey instanceof DemographicsKey) {
			DemographicsKey o = (DemographicsKey) otherKey;
			// Dereferences this key's UserId, so it must be set before comparing or hashing; a
			// null UserId on the other key yields false.
			return (this.UserId.equals(o.UserId));
		}
		return false;
	}

	public int hashCode() {
		return (this.UserId.hashCode());
	}
}
