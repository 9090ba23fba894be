/*
 * Composite primary key of a store-to-catalog-group link, compared and hashed on both parts.
 */
package com.ibm.commerce.catalog.objects;

/**
 * Container-managed-Key class for Enterprise Bean: StoreCatalogGroup
 */
public class StoreCatalogGroupKey implements java.io.Serializable {

	/**
	 * Key field: storeEntryID
	 */
	public java.lang.Integer storeEntryID;

	/**
	 * Key field: catalogGroupReferenceNumber
	 */
	public java.lang.Long catalogGroupReferenceNumber;

	static final long serialVersionUID = 3206093459760846163L;

	/**
	 * Creates an empty key; the home sets the key fields.
	 */
	public StoreCatalogGroupKey() {
	}

	public StoreCatalogGroupKey(java.lang.Integer storeEntryID, java.lang.Long catalogGroupReferenceNumber) {
		this.storeEntryID = storeEntryID;
		this.catalogGroupReferenceNumber = catalogGroupReferenceNumber;
	}

	/**
	 * Two keys are equal when all key fields are equal.
	 */
	public boolean equals(java.lang.Object otherKey) {
		if (otherKey instanceof StoreCatalogGroupKey) {
			StoreCatalogGroupKey o = (StoreCatalogGroupKey) otherKey;
			// This key's fields must both be non-null; a null on the other key just makes the
			// result false.
			return (this.storeEntryID.equals(o.storeEntryID) && this.catalogGroupReferenceNumber.equals(o.catalogGroupReferenceNumber));
		}
		return false;
	}

	public int hashCode() {
		// The hashes are summed: store 2 with group 9 gives 2 + 9 = 11, as does store 9 with group
		// 2, and equals keeps the two apart.
		return (this.storeEntryID.hashCode() + this.catalogGroupReferenceNumber.hashCode());
	}
}
