/*
 * Wraps catalogEntryReferenceNumber as the primary key of a configuration entity. Two keys are
 * equal exactly when their numbers are equal, and the hash is the number's hash, so equal keys
 * collide as hash-based collections require.
 */
package com.ibm.commerce.catalog.objects;

/**
 * Primary key of the catalog entry configuration entity bean (CATCONFINF): catalogEntryReferenceNumber.
 */
public class CatalogEntryConfigurationKey implements java.io.Serializable {

	public Long catalogEntryReferenceNumber;

	static final long serialVersionUID = 3206093459760846163L;

	public CatalogEntryConfigurationKey() {
	}

	public CatalogEntryConfigurationKey(Long catalogEntryReferenceNumber) {
		this.catalogEntryReferenceNumber = catalogEntryReferenceNumber;
	}

	public boolean equals(java.lang.Object otherKey) {
		if (otherKey instanceof CatalogEntryConfigurationKey) {
			return this.catalogEntryReferenceNumber.equals(((CatalogEntryConfigurationKey) otherKey).catalogEntryReferenceNumber);
		}
		return false;
	}

	public int hashCode() {
		return this.catalogEntryReferenceNumber.hashCode();
	}
}
