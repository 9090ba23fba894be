/*
 * Identifies a return's tax by the pair rmaId and taxCategoryId; both must match for equality,
 * with nulls matching nulls. hashCode is the rmaId hash times 31 plus the category hash, with
 * nulls counting as 0, so rmaId 5 with category 2 gives 5*31+2 = 157.
 */
package com.ibm.commerce.ordermanagement.objects;

/**
 * Primary key of the RMA tax entity bean (RMATAX): rmaId, taxCategoryId.
 */
public class RMATaxKey implements java.io.Serializable {

	public Long rmaId;
	public Integer taxCategoryId;

	static final long serialVersionUID = 3206093459760846163L;

	public RMATaxKey() {
	}

	public RMATaxKey(Long rmaId, Integer taxCategoryId) {
		this.rmaId = rmaId;
		this.taxCategoryId = taxCategoryId;
	}

	public boolean equals(java.lang.Object otherKey) {
		if (otherKey instanceof RMATaxKey) {
			RMATaxKey o = (RMATaxKey) otherKey;
			return (this.rmaId == null ? o.rmaId == null : this.rmaId.equals(o.rmaId))
					&& (this.taxCategoryId == null ? o.taxCategoryId == null : this.taxCategoryId.equals(o.taxCategoryId));
		}
		return false;
	}

	public int hashCode() {
		return (rmaId == null ? 0 : rmaId.hashCode()) * 31 + (taxCategoryId == null ? 0 : taxCategoryId.hashCode());
	}
}
