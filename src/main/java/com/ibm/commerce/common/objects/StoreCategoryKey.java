/*
 * Single-field key wrapping the store category id, with equality and hash delegated to that
 * Integer.
 */
package com.ibm.commerce.common.objects;

/**
 * Primary key of the store category entity bean: the store category.
 */
public class StoreCategoryKey implements java.io.Serializable {

	public java.lang.Integer storeCategoryId;

	static final long serialVersionUID = 3206093459760846163L;

	public StoreCategoryKey() {
	}

	public StoreCategoryKey(java.lang.Integer storeCategoryId) {
		this.storeCategoryId = storeCategoryId;
	}

	public boolean equals(java.lang.Object otherKey) {
		if (otherKey instanceof StoreCategoryKey) {
			StoreCategoryKey o = (StoreCategoryKey) otherKey;
			// A key made by the no-arg constructor has a null id and throws NullPointerException
			// here until the field is assigned.
			return (this.storeCategoryId.equals(o.storeCategoryId));
		}
		return false;
	}

	public int hashCode() {
		return (this.storeCategoryId.hashCode());
	}
}
