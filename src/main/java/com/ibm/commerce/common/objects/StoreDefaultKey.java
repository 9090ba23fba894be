/*
 * Single-field key of the store id, with equality and hash delegated to that Integer.
 */
package com.ibm.commerce.common.objects;

/**
 * Primary key of the store default entity bean (STOREDEF): the store.
 */
public class StoreDefaultKey implements java.io.Serializable {

	public java.lang.Integer storeId;

	static final long serialVersionUID = 3206093459760846163L;

	public StoreDefaultKey() {
	}

	public StoreDefaultKey(java.lang.Integer storeId) {
		this.storeId = storeId;
	}

	public boolean equals(java.lang.Object otherKey) {
		if (otherKey instanceof StoreDefaultKey) {
			StoreDefaultKey o = (StoreDefaultKey) otherKey;
			// Needs a non-null storeId, which the no-arg constructor leaves null.
			return (this.storeId.equals(o.storeId));
		}
		return false;
	}

	public int hashCode() {
		return (this.storeId.hashCode());
	}
}
