/*
 * Two-part key whose equality and hash depend on both fields, so both must be non-null before the
 * key is compared or hashed.
 */
package com.ibm.commerce.catalog.objects;

/**
 * Primary key of the product set catalog entry relation entity bean (PRSETCEREL): productSetId and catalogEntryId.
 */
public class ProductSetCeRelKey implements java.io.Serializable {

	public Integer productSetId;

	public Long catalogEntryId;

	static final long serialVersionUID = 3206093459760846163L;

	public ProductSetCeRelKey() {
	}

	public ProductSetCeRelKey(Integer productSetId, Long catalogEntryId) {
		this.productSetId = productSetId;
		this.catalogEntryId = catalogEntryId;
	}

	public boolean equals(java.lang.Object otherKey) {
		if (otherKey instanceof ProductSetCeRelKey) {
			ProductSetCeRelKey o = (ProductSetCeRelKey) otherKey;
			return this.productSetId.equals(o.productSetId) && this.catalogEntryId.equals(o.catalogEntryId);
		}
		return false;
	}

	public int hashCode() {
		// Sum of the two hashes: set 3 with entry 10 gives 3 + 10 = 13, and so does set 10 with
		// entry 3, though those keys are unequal.
		return this.productSetId.hashCode() + this.catalogEntryId.hashCode();
	}
}
