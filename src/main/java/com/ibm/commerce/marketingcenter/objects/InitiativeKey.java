/*
 * Primary key of an Initiative entity: a single Integer id, compared and hashed by value, so
 * separately built keys for one id are equal.
 */
package com.ibm.commerce.marketingcenter.objects;

/**
 * Container-managed-Key class for Enterprise Bean: Initiative
 */
public class InitiativeKey implements java.io.Serializable {

	/**
	 * Key field: initiativeId
	 */
	public java.lang.Integer initiativeId;

	static final long serialVersionUID = 3206093459760846163L;

	/**
	 * Creates an empty key; the home sets the key fields.
	 */
	public InitiativeKey() {
	}

	/**
	 * equals and hashCode both dereference initiativeId, so it must be non-null before the key is
	 * compared or hashed.
	 */
	public InitiativeKey(java.lang.Integer initiativeId) {
		this.initiativeId = initiativeId;
	}

	/**
	 * Two keys are equal when all key fields are equal.
	 */
	public boolean equals(java.lang.Object otherKey) {
		if (otherKey instanceof InitiativeKey) {
			InitiativeKey o = (InitiativeKey) otherKey;
			return (this.initiativeId.equals(o.initiativeId));
		}
		return false;
	}

	public int hashCode() {
		return (this.initiativeId.hashCode());
	}
}
