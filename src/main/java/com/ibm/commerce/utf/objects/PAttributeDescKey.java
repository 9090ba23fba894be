/*
 * Compares and hashes the two key parts one by one, a null part matching only null, so keys built
 * separately for the same attribute and language are equal and land in the same hash bucket.
 */
package com.ibm.commerce.utf.objects;

/**
 * Primary key of the product attribute description entity bean: the attribute and the language.
 */
public class PAttributeDescKey implements java.io.Serializable {

	public java.lang.Long pattributeId;

	public java.lang.Integer langId;

	static final long serialVersionUID = 3206093459760846163L;

	public PAttributeDescKey() {
	}

	public PAttributeDescKey(java.lang.Long pattributeId, java.lang.Integer langId) {
		this.pattributeId = pattributeId;
		this.langId = langId;
	}

	public boolean equals(java.lang.Object otherKey) {
		if (otherKey instanceof PAttributeDescKey) {
			PAttributeDescKey o = (PAttributeDescKey) otherKey;
			return (this.pattributeId == null ? o.pattributeId == null : this.pattributeId.equals(o.pattributeId))
				&& (this.langId == null ? o.langId == null : this.langId.equals(o.langId));
		}
		return false;
	}

	public int hashCode() {
		// XOR of both parts' hashes, with 0 for a null part: pattributeId 5 and langId 1 give 5 ^
		// 1 = 4, and a key with both parts null hashes to 0.
		return (this.pattributeId == null ? 0 : this.pattributeId.hashCode()) ^ (this.langId == null ? 0 : this.langId.hashCode());
	}
}
