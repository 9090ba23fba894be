/*
 * Wraps the single Long key of an attribute value. equals and hashCode both work from that Long,
 * so keys made separately for the same id match in hash-based lookups.
 */
package com.ibm.commerce.utf.objects;

/**
 * Primary key of the product attribute value entity bean (PATTRVALUE): PATTRVALUE_ID.
 */
public class PAttrValueKey implements java.io.Serializable {

	public java.lang.Long referenceNumber;

	static final long serialVersionUID = 3206093459760846163L;

	public PAttrValueKey() {
	}

	public PAttrValueKey(java.lang.Long referenceNumber) {
		this.referenceNumber = referenceNumber;
	}

	public boolean equals(java.lang.Object otherKey) {
		if (otherKey instanceof PAttrValueKey) {
			PAttrValueKey o = (PAttrValueKey) otherKey;
			// Two keys whose referenceNumber is null are equal, and both hash to 0.
			return this.referenceNumber == null ? o.referenceNumber == null : this.referenceNumber.equals(o.referenceNumber);
		}
		return false;
	}

	public int hashCode() {
		return this.referenceNumber == null ? 0 : this.referenceNumber.hashCode();
	}
}
