/*
 * Primary key of a catalog entry description: a catalog entry ID and a language ID, held in public
 * fields that callers or the container fill, and compared and hashed field by field.
 */
package com.ibm.commerce.catalog.objects;

/**
 * Container-managed-Key class for Enterprise Bean: CatalogEntryDescription
 */
public class CatalogEntryDescriptionKey implements java.io.Serializable {

	/**
	 * Key field: catalogEntryReferenceNumber
	 */
	public java.lang.Long catalogEntryReferenceNumber;

	/**
	 * Key field: language_id
	 */
	public java.lang.Integer language_id;

	static final long serialVersionUID = 3206093459760846163L;

	/**
	 * Creates an empty key; the home sets the key fields.
	 */
	public CatalogEntryDescriptionKey() {
	}

	public CatalogEntryDescriptionKey(java.lang.Long catalogEntryReferenceNumber, java.lang.Integer language_id) {
		this.catalogEntryReferenceNumber = catalogEntryReferenceNumber;
		this.language_id = language_id;
	}

	/**
	 * Two keys are equal when all key fields are equal.
	 */
	public boolean equals(java.lang.Object otherKey) {
		if (otherKey instanceof CatalogEntryDescriptionKey) {
			CatalogEntryDescriptionKey o = (CatalogEntryDescriptionKey) otherKey;
			return (this.catalogEntryReferenceNumber.equals(o.catalogEntryReferenceNumber) && this.language_id.equals(o.language_id));
		}
		return false;
	}

	public int hashCode() {
		// Sums the two hash codes, so (entry 7, language 1) and (entry 6, language 2) both hash to
		// 8, yet equals still tells them apart; both fields must be non-null before either method
		// is called.
		return (this.catalogEntryReferenceNumber.hashCode() + this.language_id.hashCode());
	}
}
