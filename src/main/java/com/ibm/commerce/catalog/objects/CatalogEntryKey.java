/*
 * Primary key of a catalog entry: one public Long reference number, which alone decides equality
 * and the hash.
 */
package com.ibm.commerce.catalog.objects;

/**
 * Container-managed-Key class for Enterprise Bean: CatalogEntry
 */
public class CatalogEntryKey implements java.io.Serializable {

	/**
	 * Key field: catalogEntryReferenceNumber
	 */
	public java.lang.Long catalogEntryReferenceNumber;

	static final long serialVersionUID = 3206093459760846163L;

	/**
	 * Creates an empty key; the home sets the key fields.
	 */
	public CatalogEntryKey() {
	}

	public CatalogEntryKey(java.lang.Long catalogEntryReferenceNumber) {
		this.catalogEntryReferenceNumber = catalogEntryReferenceNumber;
	}

	/**
	 * Two keys are equal when all key fields are equal.
	 */
	public boolean equals(java.lang.Object otherKey) {
		if (otherKey instanceof CatalogEntryKey) {
			CatalogEntryKey o = (CatalogEntryKey) otherKey;
			return (this.catalogEntryReferenceNumber.equals(o.catalogEntryReferenceNumber));
		}
		return false;
	}

	public int hashCode() {
		// Equal keys hash alike because both methods use only the Long; the field must be non-null
		// before equals or hashCode, which call methods on it.
		return (this.catalogEntryReferenceNumber.hashCode());
	}
}
