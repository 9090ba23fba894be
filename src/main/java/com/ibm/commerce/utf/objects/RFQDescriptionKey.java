/*
 * Identifies a description by RFQ reference number and language id, comparing each part so that
 * null matches only null. A key built in RFQDescriptionAccessBean.instantiateEJB therefore equals
 * any other key with the same two values.
 */
package com.ibm.commerce.utf.objects;

/**
 * Primary key of the RFQ description entity bean: the RFQ and the language.
 */
public class RFQDescriptionKey implements java.io.Serializable {

	public java.lang.Long referenceNumber;

	public java.lang.Integer languageId;

	static final long serialVersionUID = 3206093459760846163L;

	public RFQDescriptionKey() {
	}

	public RFQDescriptionKey(java.lang.Long referenceNumber, java.lang.Integer languageId) {
		this.referenceNumber = referenceNumber;
		this.languageId = languageId;
	}

	public boolean equals(java.lang.Object otherKey) {
		if (otherKey instanceof RFQDescriptionKey) {
			RFQDescriptionKey o = (RFQDescriptionKey) otherKey;
			return (this.referenceNumber == null ? o.referenceNumber == null : this.referenceNumber.equals(o.referenceNumber))
				&& (this.languageId == null ? o.languageId == null : this.languageId.equals(o.languageId));
		}
		return false;
	}

	public int hashCode() {
		// XOR of both hashes, with 0 for null: reference number 10001 and language 1 give 10001 ^
		// 1 = 10000. The swapped pair (1, 10001) hashes to 10000 too, and only equals tells the
		// two apart.
		return (this.referenceNumber == null ? 0 : this.referenceNumber.hashCode()) ^ (this.languageId == null ? 0 : this.languageId.hashCode());
	}
}
