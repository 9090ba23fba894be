/*
 * Primary key of the StoreEntity and Store beans. It wraps one Integer id and compares and hashes
 * by that id's value, so two keys for the same id match.
 */
package com.ibm.commerce.common.objects;

/**
 * Container-managed-Key class for Enterprise Bean: StoreEntity (and Store, which shares its key)
 */
public class StoreEntityKey implements java.io.Serializable {

	/**
	 * Key field: storeEntityId
	 */
	public java.lang.Integer storeEntityId;

	static final long serialVersionUID = 3206093459760846163L;

	/**
	 * Creates an empty key; the home sets the key fields.
	 */
	public StoreEntityKey() {
	}

	public StoreEntityKey(java.lang.Integer storeEntityId) {
		this.storeEntityId = storeEntityId;
	}

	/**
	 * Two keys are equal when all key fields are equal.
	 */
	public boolean equals(java.lang.Object otherKey) {
		if (otherKey instanceof StoreEntityKey) {
			StoreEntityKey o = (StoreEntityKey) otherKey;
			// storeEntityId is dereferenced without a null check, so a key must have its id set
			// before it is compared; hashCode below relies on the same.
			return (this.storeEntityId.equals(o.storeEntityId));
		}
		return false;
	}

	public int hashCode() {
		return (this.storeEntityId.hashCode());
	}
}
