/*
 * Identifies a display page row by its single displayReferenceNumber, which is the only value used
 * for equality and hashing.
 */
package com.ibm.commerce.catalog.objects;

/**
 * Primary key of the catalog group page relation entity bean (DISPCGPREL): displayReferenceNumber.
 */
public class CatalogGroupPageRelationKey implements java.io.Serializable {

	public Long displayReferenceNumber;

	static final long serialVersionUID = 3206093459760846163L;

	public CatalogGroupPageRelationKey() {
	}

	public CatalogGroupPageRelationKey(Long displayReferenceNumber) {
		this.displayReferenceNumber = displayReferenceNumber;
	}

	public boolean equals(java.lang.Object otherKey) {
		if (otherKey instanceof CatalogGroupPageRelationKey) {
			// Keys built from equal numbers are equal. This key's number must be non-null because
			// it is dereferenced.
			return this.displayReferenceNumber.equals(((CatalogGroupPageRelationKey) otherKey).displayReferenceNumber);
		}
		return false;
	}

	public int hashCode() {
		return this.displayReferenceNumber.hashCode();
	}
}
