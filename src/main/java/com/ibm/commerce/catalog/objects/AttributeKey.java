/*
 * Composite primary key of the attribute entity, made of the attribute reference number and the
 * language ID. equals and hashCode both use the two fields, so keys with the same pair are
 * interchangeable in hash-based collections.
 */
package com.ibm.commerce.catalog.objects;

/**
 * Container-managed-Key class for Enterprise Bean: Attribute
 */
public class AttributeKey implements java.io.Serializable {

	/**
	 * Key field: attributeReferenceNumber
	 */
	public java.lang.Long attributeReferenceNumber;

	/**
	 * Key field: language_id
	 */
	public java.lang.Integer language_id;

	static final long serialVersionUID = 3206093459760846163L;

	/**
	 * Creates an empty key; the home sets the key fields.
	 */
	public AttributeKey() {
	}

	/**
	 * Stores both parts as given, without checking them.
	 */
	public AttributeKey(java.lang.Long attributeReferenceNumber, java.lang.Integer language_id) {
		this.attributeReferenceNumber = attributeReferenceNumber;
		this.language_id = language_id;
	}

	/**
	 * Two keys are equal when all key fields are equal.
	 */
	public boolean equals(java.lang.Object otherKey) {
		if (otherKey instanceof AttributeKey) {
			AttributeKey o = (AttributeKey) otherKey;
			// Both fields must be equal; a key of any other class is never equal.
			return (this.attributeReferenceNumber.equals(o.attributeReferenceNumber) && this.language_id.equals(o.language_id));
		}
		return false;
	}

	public int hashCode() {
		// The sum of the two field hashes. For example, key (5, 1) hashes to 5 + 1 = 6, the same
		// as (4, 2), and equals still tells the two apart.
		return (this.attributeReferenceNumber.hashCode() + this.language_id.hashCode());
	}
}
