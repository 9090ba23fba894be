/*
 * Composite primary key of a store-to-catalog link, in catalog-then-store order like the home's
 * create.
 */
package com.ibm.commerce.catalog.objects;

/**
 * Container-managed-Key class for Enterprise Bean: StoreCatalog
 */
public class StoreCatalogKey implements java.io.Serializable {

	/**
	 * Key field: catalogReferenceNumber
	 */
	public java.lang.Long catalogReferenceNumber;

	/**
	 * Key field: storeEntryID
	 */
	public java.lang.Integer storeEntryID;

	static final long serialVersionUID = 3206093459760846163L;

	/**
	 * Creates an empty key; the home sets the key fields.
	 */
	public StoreCatalogKey() {
	}

	public StoreCatalogKey(java.lang.Long catalogReferenceNumber, java.lang.Integer storeEntryID) {
		this.catalogReferenceNumber = catalogReferenceNumber;
		this.storeEntryID = storeEntryID;
	}

	/**
	 * Two keys are equal when all key fields are equal.
	 */
	public boolean equals(java.lang.Object otherKey) {
		if (otherKey instanceof StoreCatalogKey) {
			StoreCatalogKey o = (StoreCatalogKey) otherKey;
			// A null field on this key throws NullPointerException; on the other key it yields
			// false.
			return (this.catalogReferenceNumber.equals(o.catalogReferenceNumber) && this.storeEntryID.equals(o.storeEntryID));
		}
		return false;
	}

	public int hashCode() {
		// Adding the hashes makes catalog 3 with store 4 and catalog 4 with store 3 both hash to
		// 7.
		return (this.catalogReferenceNumber.hashCode() + this.storeEntryID.hashCode());
	}
}
