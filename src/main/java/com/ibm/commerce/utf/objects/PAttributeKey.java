/*
 * Wraps the attribute's id in referenceNumber and compares keys by that value alone, null matching
 * only null, so equal keys always hash alike.
 */
package com.ibm.commerce.utf.objects;

/**
 * Primary key of the product attribute entity bean (PATTRIBUTE): PATTRIBUTE_ID.
 */
public class PAttributeKey implements java.io.Serializable {

	public java.lang.Long referenceNumber;

	static final long serialVersionUID = 3206093459760846163L;

	public PAttributeKey() {
	}

	public PAttributeKey(java.lang.Long referenceNumber) {
		this.referenceNumber = referenceNumber;
	}

	public boolean equals(java.lang.Object otherKey) {
		if (otherKey instanceof PAttributeKey) {
			PAttributeKey o = (PAttributeKey) otherKey;
			return this.referenceNumber == null ? o.referenceNumber == null : this.referenceNumber.equals(o.referenceNumber);
		}
		return false;
	}

	public int hashCode() {
		// A null id hashes to 0; otherwise Long's hash is used, which for id 42 is 42.
		return this.referenceNumber == null ? 0 : this.referenceNumber.hashCode();
	}
}
