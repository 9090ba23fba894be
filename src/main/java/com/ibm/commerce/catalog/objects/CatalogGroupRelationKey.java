/*
 * Identifies one parent-to-child catalog group relation within a catalog by three Long fields. The
 * container fills them through the public fields or the three-argument constructor, and equals and
 * hashCode compare them field by field so that keys built separately match.
 */
package com.ibm.commerce.catalog.objects;

/**
 * Container-managed-Key class for Enterprise Bean: CatalogGroupRelation
 */
public class CatalogGroupRelationKey implements java.io.Serializable {

	/**
	 * Key field: catalogId
	 */
	public java.lang.Long catalogId;

	/**
	 * Key field: catalogGroupIdParent
	 */
	public java.lang.Long catalogGroupIdParent;

	/**
	 * Key field: catalogGroupIdChild
	 */
	public java.lang.Long catalogGroupIdChild;

	static final long serialVersionUID = 3206093459760846163L;

	/**
	 * Creates an empty key; the home sets the key fields.
	 */
	public CatalogGroupRelationKey() {
	}

	public CatalogGroupRelationKey(java.lang.Long catalogId, java.lang.Long catalogGroupIdParent, java.lang.Long catalogGroupIdChild) {
		this.catalogId = catalogId;
		this.catalogGroupIdParent = catalogGroupIdParent;
		this.catalogGroupIdChild = catalogGroupIdChild;
	}

	/**
	 * Two keys are equal when all key fields are equal.
	 */
	public boolean equals(java.lang.Object otherKey) {
		if (otherKey instanceof CatalogGroupRelationKey) {
			CatalogGroupRelationKey o = (CatalogGroupRelationKey) otherKey;
			// All three fields must match, so the same parent and child in another catalog is a
			// different key.
			return (this.catalogId.equals(o.catalogId) && this.catalogGroupIdParent.equals(o.catalogGroupIdParent) && this.catalogGroupIdChild.equals(o.catalogGroupIdChild));
		}
		return false;
	}

	public int hashCode() {
		// Sums the three hash codes, so (1, 2, 3) and (3, 2, 1) both hash to 6 and only equals
		// tells them apart.
		return (this.catalogId.hashCode() + this.catalogGroupIdParent.hashCode() + this.catalogGroupIdChild.hashCode());
	}
}
