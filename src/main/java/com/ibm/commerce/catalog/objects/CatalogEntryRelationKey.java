/*
 * Primary key of a catalog entry relation: parent entry ID, relation type and child entry ID, held
 * in public fields that callers such as the access bean's keyFromFields fill, with equality and
 * hash taken over all three.
 */
package com.ibm.commerce.catalog.objects;

/**
 * Container-managed-Key class for Enterprise Bean: CatalogEntryRelation
 */
public class CatalogEntryRelationKey implements java.io.Serializable {

	/**
	 * Key field: catalogEntryIdParent
	 */
	public java.lang.Long catalogEntryIdParent;

	/**
	 * Key field: catalogRelationTypeId
	 */
	public java.lang.String catalogRelationTypeId;

	/**
	 * Key field: catalogEntryIdChild
	 */
	public java.lang.Long catalogEntryIdChild;

	static final long serialVersionUID = 3206093459760846163L;

	/**
	 * Creates an empty key; the home sets the key fields.
	 */
	public CatalogEntryRelationKey() {
	}

	public CatalogEntryRelationKey(java.lang.Long catalogEntryIdParent, java.lang.String catalogRelationTypeId, java.lang.Long catalogEntryIdChild) {
		this.catalogEntryIdParent = catalogEntryIdParent;
		this.catalogRelationTypeId = catalogRelationTypeId;
		this.catalogEntryIdChild = catalogEntryIdChild;
	}

	/**
	 * Two keys are equal when all key fields are equal.
	 */
	public boolean equals(java.lang.Object otherKey) {
		if (otherKey instanceof CatalogEntryRelationKey) {
			CatalogEntryRelationKey o = (CatalogEntryRelationKey) otherKey;
			return (this.catalogEntryIdParent.equals(o.catalogEntryIdParent) && this.catalogRelationTypeId.equals(o.catalogRelationTypeId) && this.catalogEntryIdChild.equals(o.catalogEntryIdChild));
		}
		return false;
	}

	public int hashCode() {
		// The parts are added, so parent 5 with child 9 hashes the same as parent 9 with child 5
		// under one type, yet equals compares by position and tells the two keys apart; all three
		// parts must be non-null.
		return (this.catalogEntryIdParent.hashCode() + this.catalogRelationTypeId.hashCode() + this.catalogEntryIdChild.hashCode());
	}
}
