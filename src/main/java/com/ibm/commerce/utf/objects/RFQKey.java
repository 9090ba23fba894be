/*
 * Wraps the RFQ's reference number and compares keys by that value alone, null matching only null;
 * RFQAccessBean builds one from its init key.
 */
package com.ibm.commerce.utf.objects;

/**
 * Primary key of the RFQ entity bean (RFQ): the id of the RFQ's trading agreement.
 */
public class RFQKey implements java.io.Serializable {

	public java.lang.Long referenceNumber;

	static final long serialVersionUID = 3206093459760846163L;

	public RFQKey() {
	}

	public RFQKey(java.lang.Long referenceNumber) {
		this.referenceNumber = referenceNumber;
	}

	public boolean equals(java.lang.Object otherKey) {
		if (otherKey instanceof RFQKey) {
			RFQKey o = (RFQKey) otherKey;
			return this.referenceNumber == null ? o.referenceNumber == null : this.referenceNumber.equals(o.referenceNumber);
		}
		return false;
	}

	public int hashCode() {
		// A null number hashes to 0; otherwise Long's hash is used, which for 10001 is 10001.
		return this.referenceNumber == null ? 0 : this.referenceNumber.hashCode();
	}
}
