/*
 * Identifies a response by one Long id. A null id counts as a value: two keys with null ids are
 * equal and both hash to 0, which keeps equals and hashCode consistent.
 */
package com.ibm.commerce.rfq.objects;

/**
 * Primary key of the response to a request for quote entity bean (RFQRESPONSE).
 */
public class RFQResponseKey implements java.io.Serializable {

	public Long rfqResponseId;

	static final long serialVersionUID = 4116238741238771L;

	public RFQResponseKey() {
	}

	public RFQResponseKey(Long rfqResponseId) {
		this.rfqResponseId = rfqResponseId;
	}

	public boolean equals(java.lang.Object otherKey) {
		if (otherKey instanceof RFQResponseKey) {
			RFQResponseKey o = (RFQResponseKey) otherKey;
			return this.rfqResponseId == null ? o.rfqResponseId == null : this.rfqResponseId.equals(o.rfqResponseId);
		}
		return false;
	}

	public int hashCode() {
		return this.rfqResponseId == null ? 0 : this.rfqResponseId.hashCode();
	}
}
