/*
 * Serializable composite key of a catalog description, tested for equality and hashed by catalog
 * reference number and language id.
 */
package com.ibm.commerce.catalog.objects;

/**
 * Container-managed-Key class for Enterprise Bean: CatalogDescription
 */
public class CatalogDescriptionKey implements java.io.Serializable {

	/**
	 * Key field: catalogReferenceNumber
	 */
	public java.lang.Long catalogReferenceNumber;

	/**
	 * Key field: language_id
	 */
	public java.lang.Integer language_id;

	static final long serialVersionUID = 3206093459760846163L;

	/**
	 * Creates an empty key; the home sets the key fields.
	 */
	public CatalogDescriptionKey() {
	}

	public CatalogDescriptionKey(java.lang.Long catalogReferenceNumber, java.lang.Integer language_id) {
		this.catalogReferenceNumber = catalogReferenceNumber;
		this.language_id = language_id;
	}

	/**
	 * Two keys are equal when all key fields are equal.
	 */
	public boolean equals(java.lang.Object otherKey) {
		if (otherKey instanceof CatalogDescriptionKey) {
			CatalogDescriptionKey o = (CatalogDescriptionKey) otherKey;
			// This key's two fields must be non-null, because their equals methods are called; a
			// null field in the other key just makes the result false.
			return (this.catalogReferenceNumber.equals(o.catalogReferenceNumber) && this.language_id.equals(o.language_id));
		}
		return false;
	}

	public int hashCode() {
		// Adding the hashes keeps equal keys at equal hashes; for example, catalog 10 with
		// language 1 and catalog 11 with language 0 both give 11.
		return (this.catalogReferenceNumber.hashCode() + this.language_id.hashCode());
	}
}
