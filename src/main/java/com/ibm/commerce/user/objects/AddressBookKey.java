/*
 * Identifies one AddressBook bean by its single Long id; equality and hashing use that id alone.
 */
package com.ibm.commerce.user.objects;

/**
 * Container-managed-Key class for Enterprise Bean: AddressBook
 */
public class AddressBookKey implements java.io.Serializable {

	/**
	 * Key field: AddressBookId
	 */
	public java.lang.Long AddressBookId;

	static final long serialVersionUID = 3206093459760846163L;

	/**
	 * Creates an empty key; the home sets the key fields.
	 */
	public AddressBookKey() {
	}

	/**
	 * Two keys are equal when all key fields are equal.
	 */
	public boolean equals(java.lang.Object otherKey) {
		if (otherKey instanceof AddressBookKey) {
			AddressBookKey o = (AddressBookKey) otherKey;
			// Dereferences this key's id, so it must be set before the key is compared or hashed;
			// a null id on the other key just yields false.
			return (this.AddressBookId.equals(o.AddressBookId));
		}
		return false;
	}

	public int hashCode() {
		return (this.AddressBookId.hashCode());
	}
}
