/*
 * Identifies a relation by catalog, catalog group and product set together; equality and hashing
 * use all three.
 */
package com.ibm.commerce.catalog.objects;

/**
 * Primary key of the catalog group product set relation: the product set that a category of a catalog stands for entity bean (CATGPPSREL): catalogId and catGroupId and productSetId.
 */
public class CatalogGroupProductSetRelKey implements java.io.Serializable {

	public Long catalogId;

	public Long catGroupId;

	public Integer productSetId;

	static final long serialVersionUID = 3206093459760846163L;

	public CatalogGroupProductSetRelKey() {
	}

	public CatalogGroupProductSetRelKey(Long catalogId, Long catGroupId, Integer productSetId) {
		this.catalogId = catalogId;
		this.catGroupId = catGroupId;
		this.productSetId = productSetId;
	}

	public boolean equals(java.lang.Object otherKey) {
		if (otherKey instanceof CatalogGroupProductSetRelKey) {
			CatalogGroupProductSetRelKey o = (CatalogGroupProductSetRelKey) otherKey;
			// All three parts must match, and all three fields of this key must be non-null
			// because each is dereferenced.
			return this.catalogId.equals(o.catalogId) && this.catGroupId.equals(o.catGroupId) && this.productSetId.equals(o.productSetId);
		}
		return false;
	}

	public int hashCode() {
		// Sums the three hash codes: Long 1, Long 2 and Integer 3 give 1 + 2 + 3 = 6. Swapping the
		// two Long values gives the same hash, while equals still tells the keys apart.
		return this.catalogId.hashCode() + this.catGroupId.hashCode() + this.productSetId.hashCode();
	}
}
