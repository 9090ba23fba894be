/*
 * Identifies one catalog group description by catalog group reference number and language, and
 * gives keys value equality so that the container can match them.
 */
package com.ibm.commerce.catalog.objects;

/**
 * Container-managed-Key class for Enterprise Bean: CatalogGroupDescription
 */
public class CatalogGroupDescriptionKey implements java.io.Serializable {

	/**
	 * Key field: catalogGroupReferenceNumber
	 */
	public java.lang.Long catalogGroupReferenceNumber;

	/**
	 * Key field: language_id
	 */
	public java.lang.Integer language_id;

	static final long serialVersionUID = 3206093459760846163L;

	/**
	 * Creates an empty key; the home sets the key fields.
	 */
	public CatalogGroupDescriptionKey() {
	}

	public CatalogGroupDescriptionKey(java.lang.Long catalogGroupReferenceNumber, java.lang.Integer language_id) {
		this.catalogGroupReferenceNumber = catalogGroupReferenceNumber;
		this.language_id = language_id;
	}

	/**
	 * Two keys are equal when all key fields are equal.
	 */
	public boolean equals(java.lang.Object otherKey) {
		if (otherKey instanceof CatalogGroupDescriptionKey) {
			CatalogGroupDescriptionKey o = (CatalogGroupDescriptionKey) otherKey;
			// Both fields must match, and both fields of this key must be non-null because each is
			// dereferenced.
			return (this.catalogGroupReferenceNumber.equals(o.catalogGroupReferenceNumber) && this.language_id.equals(o.language_id));
		}
		return false;
	}

	public int hashCode() {
		// Adds the two hash codes, so equal keys always hash alike. For example, Long 5 and
		// Integer 2 give 5 + 2 = 7.
		return (this.catalogGroupReferenceNumber.hashCode() + this.language_id.hashCode());
	}
}
