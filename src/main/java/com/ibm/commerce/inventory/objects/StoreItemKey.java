/*
 * Entity key naming a store item by base item id and store id, with equality and hashing over both
 * parts.
 */
package com.ibm.commerce.inventory.objects;

/**
 * Primary key of the store item entity bean (STOREITEM): the base item's id and the store's id.
 */
public class StoreItemKey implements java.io.Serializable {

	public java.lang.Long baseItemId;

	public java.lang.Integer storeentId;

	static final long serialVersionUID = 3206093459760846163L;

	public StoreItemKey() {
	}

	public StoreItemKey(java.lang.Long baseItemId, java.lang.Integer storeentId) {
		this.baseItemId = baseItemId;
		this.storeentId = storeentId;
	}

	public boolean equals(java.lang.Object otherKey) {
		if (otherKey instanceof StoreItemKey) {
			StoreItemKey o = (StoreItemKey) otherKey;
			// Both fields must be set before equals or hashCode runs; the no-argument constructor
			// leaves them null.
			return (this.baseItemId.equals(o.baseItemId) && this.storeentId.equals(o.storeentId));
		}
		return false;
	}

	public int hashCode() {
		// Base item 10 and store 3 hash to 10 + 3 = 13.
		return (this.baseItemId.hashCode() + this.storeentId.hashCode());
	}
}
