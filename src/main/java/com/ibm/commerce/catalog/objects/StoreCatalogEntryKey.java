/*
 * Composite primary key of a store-to-catalog-entry link, compared and hashed on both parts.
 */
package com.ibm.commerce.catalog.objects;

/**
 * Container-managed-Key class for Enterprise Bean: StoreCatalogEntry
 */
public class StoreCatalogEntryKey implements java.io.Serializable {

	/**
	 * Key field: storeEntryID
	 */
	public java.lang.Integer storeEntryID;

	/**
	 * Key field: catalogEntryReferenceNumber
	 */
	public java.lang.Long catalogEntryReferenceNumber;

	static final long serialVersionUID = 3206093459760846163L;

	/**
	 * Creates an empty key; the home sets the key fields.
	 */
	public StoreCatalogEntryKey() {
	}

	public StoreCatalogEntryKey(java.lang.Integer storeEntryID, java.lang.Long catalogEntryReferenceNumber) {
		this.storeEntryID = storeEntryID;
		this.catalogEntryReferenceNumber = catalogEntryReferenceNumber;
	}

	/**
	 * Two keys are equal when all key fields are equal.
	 */
	public boolean equals(java.lang.Object otherKey) {
		if (otherKey instanceof StoreCatalogEntryKey) {
			StoreCatalogEntryKey o = (StoreCatalogEntryKey) otherKey;
			// Both fields of this key must be non-null; a null on the other key only makes the
			// result false.
			return (this.storeEntryID.equals(o.storeEntryID) && this.catalogEntryReferenceNumber.equals(o.catalogEntryReferenceNumber));
		}
		return false;
	}

	public int hashCode() {
		// The two hashes are added: store 10 with entry 5 gives 10 + 5 = 15, and so does store 5
		// with entry 10, which equals still tells apart.
		return (this.storeEntryID.hashCode() + this.catalogEntryReferenceNumber.hashCode());
	}
}
