/*
 * Single-field key for association rows; equality and hash both come from
 * relatedCatalogEntryReferenceNumber, which must be non-null before the key is compared or hashed.
 */
package com.ibm.commerce.catalog.objects;

/**
 * Container-managed-Key class for Enterprise Bean: RelatedCatalogEntry
 */
public class RelatedCatalogEntryKey implements java.io.Serializable {

	/**
	 * Key field: relatedCatalogEntryReferenceNumber
	 */
	public java.lang.Long relatedCatalogEntryReferenceNumber;

	static final long serialVersionUID = 3206093459760846163L;

	/**
	 * Creates an empty key; the home sets the key fields.
	 */
	public RelatedCatalogEntryKey() {
	}

	/**
	 * Sets the key field directly, while the access bean's keyFromFields assigns it after using
	 * the empty constructor.
	 */
	public RelatedCatalogEntryKey(java.lang.Long relatedCatalogEntryReferenceNumber) {
		this.relatedCatalogEntryReferenceNumber = relatedCatalogEntryReferenceNumber;
	}

	/**
	 * Two keys are equal when all key fields are equal.
	 */
	public boolean equals(java.lang.Object otherKey) {
		if (otherKey instanceof RelatedCatalogEntryKey) {
			RelatedCatalogEntryKey o = (RelatedCatalogEntryKey) otherKey;
			return (this.relatedCatalogEntryReferenceNumber.equals(o.relatedCatalogEntryReferenceNumber));
		}
		return false;
	}

	public int hashCode() {
		// Long's hash folds the high and low 32 bits together, so 5 hashes to 5.
		return (this.relatedCatalogEntryReferenceNumber.hashCode());
	}
}
