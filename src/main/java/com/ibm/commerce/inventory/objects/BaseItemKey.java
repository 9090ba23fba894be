/*
 * Primary key that compares and hashes by baseItemId alone, so two keys holding equal ids are
 * equal and hash alike.
 */
package com.ibm.commerce.inventory.objects;

/**
 * Primary key of the base item entity bean (BASEITEM): the base item's id.
 */
public class BaseItemKey implements java.io.Serializable {

	public java.lang.Long baseItemId;

	static final long serialVersionUID = 3206093459760846163L;

	public BaseItemKey() {
	}

	public BaseItemKey(java.lang.Long baseItemId) {
		this.baseItemId = baseItemId;
	}

	public boolean equals(java.lang.Object otherKey) {
		if (otherKey instanceof BaseItemKey) {
			BaseItemKey o = (BaseItemKey) otherKey;
			// Long.equals compares numeric values, not object identity.
			return (this.baseItemId.equals(o.baseItemId));
		}
		return false;
	}

	public int hashCode() {
		return (this.baseItemId.hashCode());
	}
}
