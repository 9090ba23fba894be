/*
 * Serializable key that wraps one Long id. Two keys are equal and hash alike when their ids are
 * equal; for example, keys built from 42L and Long.valueOf(42) match, which lets the container
 * index entities by it.
 */
package com.ibm.commerce.common.objects;

/**
 * Primary key of the store address entity bean (STADDRESS): the store address.
 */
public class StoreAddressKey implements java.io.Serializable {

	public java.lang.Long storeAddressId;

	static final long serialVersionUID = 3206093459760846163L;

	public StoreAddressKey() {
	}

	public StoreAddressKey(java.lang.Long storeAddressId) {
		this.storeAddressId = storeAddressId;
	}

	public boolean equals(java.lang.Object otherKey) {
		if (otherKey instanceof StoreAddressKey) {
			StoreAddressKey o = (StoreAddressKey) otherKey;
			return (this.storeAddressId.equals(o.storeAddressId));
		}
		return false;
	}

	public int hashCode() {
		return (this.storeAddressId.hashCode());
	}
}
