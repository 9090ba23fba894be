/*
 * Serializable primary key wrapping one Long id; two keys are equal when their ids are equal or
 * both null, and hashCode gives 0 for a null id so equal keys always hash alike.
 */
package com.ibm.commerce.rfq.objects;

/**
 * Primary key of the product of a response to a request for quote entity bean (RFQRSPPROD).
 */
public class RFQResponseProductKey implements java.io.Serializable {

	public Long rfqResponseProdId;

	static final long serialVersionUID = 4116238741238772L;

	public RFQResponseProductKey() {
	}

	public RFQResponseProductKey(Long rfqResponseProdId) {
		this.rfqResponseProdId = rfqResponseProdId;
	}

	public boolean equals(java.lang.Object otherKey) {
		if (otherKey instanceof RFQResponseProductKey) {
			RFQResponseProductKey o = (RFQResponseProductKey) otherKey;
			return this.rfqResponseProdId == null ? o.rfqResponseProdId == null : this.rfqResponseProdId.equals(o.rfqResponseProdId);
		}
		return false;
	}

	public int hashCode() {
		return this.rfqResponseProdId == null ? 0 : this.rfqResponseProdId.hashCode();
	}
}
