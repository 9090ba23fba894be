/*
 * Composite key of an attribute value, made of a reference number and a language id. Keys are
 * compared and hashed on both fields, so one reference number can have a row per language.
 */
package com.ibm.commerce.catalog.objects;

/**
 * Container-managed-Key class for Enterprise Bean: AttributeValue
 */
public class AttributeValueKey implements java.io.Serializable {

	/**
	 * Key field: attributeValueReferenceNumber
	 */
	public java.lang.Long attributeValueReferenceNumber;

	/**
	 * Key field: language_id
	 */
	public java.lang.Integer language_id;

	static final long serialVersionUID = 3206093459760846163L;

	/**
	 * Creates an empty key; the home sets the key fields.
	 */
	public AttributeValueKey() {
	}

	public AttributeValueKey(java.lang.Long attributeValueReferenceNumber, java.lang.Integer language_id) {
		this.attributeValueReferenceNumber = attributeValueReferenceNumber;
		this.language_id = language_id;
	}

	/**
	 * Two keys are equal when all key fields are equal.
	 */
	public boolean equals(java.lang.Object otherKey) {
		if (otherKey instanceof AttributeValueKey) {
			AttributeValueKey o = (AttributeValueKey) otherKey;
			// Both fields of this key must be non-null, since each is dereferenced here. Another
			// key matches only when both of its fields are equal.
			return (this.attributeValueReferenceNumber.equals(o.attributeValueReferenceNumber) && this.language_id.equals(o.language_id));
		}
		return false;
	}

	public int hashCode() {
		// Adds the two hash codes, so equal keys hash alike. For example, (10L, 2) hashes to 10 +
		// 2 = 12, because Long 10 hashes to 10 and Integer 2 hashes to 2.
		return (this.attributeValueReferenceNumber.hashCode() + this.language_id.hashCode());
	}
}
