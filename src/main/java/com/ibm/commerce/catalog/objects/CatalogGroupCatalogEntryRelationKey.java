/*
 * Three-part value key for a relation row. It is built field by field by the access bean's
 * keyFromFields, or through the full constructor. equals and hashCode both use all three fields,
 * so equal keys behave alike in hashed collections.
 */
package com.ibm.commerce.catalog.objects;

/**
 * Container-managed-Key class for Enterprise Bean: CatalogGroupCatalogEntryRelation
 */
public class CatalogGroupCatalogEntryRelationKey implements java.io.Serializable {

	/**
	 * Key field: catalogId
	 */
	public java.lang.Long catalogId;

	/**
	 * Key field: catalogGroupId
	 */
	public java.lang.Long catalogGroupId;

	/**
	 * Key field: catalogEntryId
	 */
	public java.lang.Long catalogEntryId;

	static final long serialVersionUID = 3206093459760846163L;

	/**
	 * Creates an empty key; the home sets the key fields.
	 */
	public CatalogGroupCatalogEntryRelationKey() {
	}

	/**
	 * Arguments are taken in the order catalog, group, entry, the same order keyFromFields uses.
	 */
	public CatalogGroupCatalogEntryRelationKey(java.lang.Long catalogId, java.lang.Long catalogGroupId, java.lang.Long catalogEntryId) {
		this.catalogId = catalogId;
		this.catalogGroupId = catalogGroupId;
		this.catalogEntryId = catalogEntryId;
	}

	/**
	 * Two keys are equal when all key fields are equal.
	 */
	public boolean equals(java.lang.Object otherKey) {
		if (otherKey instanceof CatalogGroupCatalogEntryRelationKey) {
			CatalogGroupCatalogEntryRelationKey o = (CatalogGroupCatalogEntryRelationKey) otherKey;
			return (this.catalogId.equals(o.catalogId) && this.catalogGroupId.equals(o.catalogGroupId) && this.catalogEntryId.equals(o.catalogEntryId));
		}
		return false;
	}

	public int hashCode() {
		// The sum ignores which field holds which value: catalog 10001, group 10002, entry 10003
		// hashes to 30006, and so does any reordering of those numbers. equals then tells such
		// keys apart.
		return (this.catalogId.hashCode() + this.catalogGroupId.hashCode() + this.catalogEntryId.hashCode());
	}
}
