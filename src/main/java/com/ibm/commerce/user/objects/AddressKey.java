/*
 * Identifies one Address bean by its single Long id; equality and hashing use that id alone.
 */
package com.ibm.commerce.user.objects;

/**
 * Container-managed-Key class for Enterprise Bean: Address
 */
public class AddressKey implements java.io.Serializable {

	/**
	 * Key field: AddressId
	 */
	public java.lang.Long AddressId;

	static final long serialVersionUID = 3206093459760846163L;

	/**
	 * Creates an empty key; the home sets the key fields.
	 */
	public AddressKey() {
	}

	/**
	 * Two keys are equal when all key fields are equal.
	 */
	public boolean equals(java.lang.Object otherKey) {
		if (otherKey instanceof AddressKey) {
			AddressKey o = (AddressKey) otherKey;
			// Dereferences this key's id, so it must be set before the key is compared or hashed;
			// a null id on the other key yields false.
			return (this.AddressId.equals(o.AddressId));
		}
		return false;
	}

	public int hashCode() {
		return (this.AddressId.hashCode());
	}
}
