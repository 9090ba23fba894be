/*
 * Primary key of a transition: a single Long id, compared by value.
 */
package com.ibm.commerce.ubf.objects;

/**
 * Container-managed-Key class for Enterprise Bean: Transition
 */
public class TransitionKey implements java.io.Serializable {

	/**
	 * Key field: id
	 */
	public java.lang.Long id;

	static final long serialVersionUID = 1L;

	/**
	 * Creates an empty key; the home sets the key fields.
	 */
	public TransitionKey() {
	}

	public TransitionKey(java.lang.Long id) {
		this.id = id;
	}

	/**
	 * Two keys are equal when all key fields are equal.
	 */
	public boolean equals(java.lang.Object otherKey) {
		if (otherKey instanceof TransitionKey) {
			TransitionKey o = (TransitionKey) otherKey;
			// Compares only id; an object of another class is never equal.
			return (this.id.equals(o.id));
		}
		return false;
	}

	public int hashCode() {
		// Derived from the same field as equals, so equal keys hash alike.
		return (this.id.hashCode());
	}
}
