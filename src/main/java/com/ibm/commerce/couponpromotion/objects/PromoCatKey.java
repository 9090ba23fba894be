/*
 * Identifies a PROMOCAT row by its promotion id and catalog id. Two keys are equal only when both
 * parts match, with null matching only null.
 */
package com.ibm.commerce.couponpromotion.objects;

/**
 * Primary key of the PromoCat entity bean (PROMOCAT): cppmnId, catalogId.
 */
public class PromoCatKey implements java.io.Serializable {

	public java.lang.Integer cppmnId;
	public java.lang.Long catalogId;

	static final long serialVersionUID = 3206093459760846163L;

	public PromoCatKey() {
	}

	public PromoCatKey(java.lang.Integer cppmnId, java.lang.Long catalogId) {
		this.cppmnId = cppmnId;
		this.catalogId = catalogId;
	}

	public boolean equals(java.lang.Object otherKey) {
		if (otherKey instanceof PromoCatKey) {
			PromoCatKey o = (PromoCatKey) otherKey;
			return (this.cppmnId == null ? o.cppmnId == null : this.cppmnId.equals(o.cppmnId))
					&& (this.catalogId == null ? o.catalogId == null : this.catalogId.equals(o.catalogId));
		}
		return false;
	}

	public int hashCode() {
		// A null part counts as 0. For example, cppmnId 2 and catalogId 5 give 2*31+5 = 67, and
		// keys that are equal always get equal hashes.
		return (cppmnId == null ? 0 : cppmnId.hashCode()) * 31 + (catalogId == null ? 0 : catalogId.hashCode());
	}
}
