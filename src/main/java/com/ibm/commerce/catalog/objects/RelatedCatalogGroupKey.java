/*
 * Single-field key whose equals and hashCode both delegate to relatedCatalogGroupReferenceNumber,
 * so that field must be set before the key is compared or hashed.
 */
package com.ibm.commerce.catalog.objects;

/**
 * Primary key of the catalog group merchandising association entity bean (MASSOCGPGP): relatedCatalogGroupReferenceNumber.
 */
public class RelatedCatalogGroupKey implements java.io.Serializable {

	public Long relatedCatalogGroupReferenceNumber;

	static final long serialVersionUID = 3206093459760846163L;

	public RelatedCatalogGroupKey() {
	}

	public RelatedCatalogGroupKey(Long relatedCatalogGroupReferenceNumber) {
		this.relatedCatalogGroupReferenceNumber = relatedCatalogGroupReferenceNumber;
	}

	public boolean equals(java.lang.Object otherKey) {
		if (otherKey instanceof RelatedCatalogGroupKey) {
			// An object of any other class is unequal, and so is null, since instanceof is false
			// for null.
			return this.relatedCatalogGroupReferenceNumber.equals(((RelatedCatalogGroupKey) otherKey).relatedCatalogGroupReferenceNumber);
		}
		return false;
	}

	public int hashCode() {
		return this.relatedCatalogGroupReferenceNumber.hashCode();
	}
}
