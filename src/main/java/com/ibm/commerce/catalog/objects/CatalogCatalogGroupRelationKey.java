/*
 * Serializable two-part key for a catalog-to-group relation, compared and hashed by both reference
 * numbers.
 */
package com.ibm.commerce.catalog.objects;

/**
 * Key of a catalog group directly under a catalog: the catalog and the group.
 */
public class CatalogCatalogGroupRelationKey implements java.io.Serializable {

	public java.lang.Long catalogReferenceNumber;

	public java.lang.Long catalogGroupReferenceNumber;

	static final long serialVersionUID = 3206093459760846163L;

	public CatalogCatalogGroupRelationKey() {
	}

	public CatalogCatalogGroupRelationKey(java.lang.Long catalogReferenceNumber, java.lang.Long catalogGroupReferenceNumber) {
		this.catalogReferenceNumber = catalogReferenceNumber;
		this.catalogGroupReferenceNumber = catalogGroupReferenceNumber;
	}

	public boolean equals(java.lang.Object otherKey) {
		if (otherKey instanceof CatalogCatalogGroupRelationKey) {
			CatalogCatalogGroupRelationKey o = (CatalogCatalogGroupRelationKey) otherKey;
			// Both fields of this key must be non-null, because equals is called on them; a null
			// field in the other key just makes the result false.
			return (this.catalogReferenceNumber.equals(o.catalogReferenceNumber) && this.catalogGroupReferenceNumber.equals(o.catalogGroupReferenceNumber));
		}
		return false;
	}

	public int hashCode() {
		// Adds the two hashes, so equal keys hash equally; keys with swapped values, such as (1,
		// 2) and (2, 1), share a hash but are not equal.
		return (this.catalogReferenceNumber.hashCode() + this.catalogGroupReferenceNumber.hashCode());
	}
}
