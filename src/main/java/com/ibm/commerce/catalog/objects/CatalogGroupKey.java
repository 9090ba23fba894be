/*
 * Identifies one catalog group by its reference number, the only field used for equality and
 * hashing.
 */
package com.ibm.commerce.catalog.objects;

/**
 * Container-managed-Key class for Enterprise Bean: CatalogGroup
 */
public class CatalogGroupKey implements java.io.Serializable {

	/**
	 * Key field: catalogGroupReferenceNumber
	 */
	public java.lang.Long catalogGroupReferenceNumber;

	static final long serialVersionUID = 3206093459760846163L;

	/**
	 * Creates an empty key; the home sets the key fields.
	 */
	public CatalogGroupKey() {
	}

	public CatalogGroupKey(java.lang.Long catalogGroupReferenceNumber) {
		this.catalogGroupReferenceNumber = catalogGroupReferenceNumber;
	}

	/**
	 * Two keys are equal when all key fields are equal.
	 */
	public boolean equals(java.lang.Object otherKey) {
		if (otherKey instanceof CatalogGroupKey) {
			CatalogGroupKey o = (CatalogGroupKey) otherKey;
			// Equality rests on the single number, so two separate keys built from Long 42 are
			// equal. This key's number must be non-null because it is dereferenced.
			return (this.catalogGroupReferenceNumber.equals(o.catalogGroupReferenceNumber));
		}
		return false;
	}

	public int hashCode() {
		// The key's hash is the Long's own hash, which is the number itself for values from 0 to
		// 2^31-1; for example, 42 hashes to 42.
		return (this.catalogGroupReferenceNumber.hashCode());
	}
}
