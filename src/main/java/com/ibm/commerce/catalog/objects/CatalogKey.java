/*
 * Wraps the single Long that identifies a catalog, and leaves equality and hashing to that Long so
 * that keys built apart from each other match.
 */
package com.ibm.commerce.catalog.objects;

/**
 * Container-managed-Key class for Enterprise Bean: Catalog
 */
public class CatalogKey implements java.io.Serializable {

	/**
	 * Key field: catalogReferenceNumber
	 */
	public java.lang.Long catalogReferenceNumber;

	static final long serialVersionUID = 3206093459760846163L;

	/**
	 * Creates an empty key; the home sets the key fields.
	 */
	public CatalogKey() {
	}

	public CatalogKey(java.lang.Long catalogReferenceNumber) {
		this.catalogReferenceNumber = catalogReferenceNumber;
	}

	/**
	 * Two keys are equal when all key fields are equal.
	 */
	public boolean equals(java.lang.Object otherKey) {
		if (otherKey instanceof CatalogKey) {
			CatalogKey o = (CatalogKey) otherKey;
			return (this.catalogReferenceNumber.equals(o.catalogReferenceNumber));
		}
		return false;
	}

	public int hashCode() {
		// Equal to the Long's own hash, which keeps hashCode consistent with equals on the one
		// field.
		return (this.catalogReferenceNumber.hashCode());
	}
}
