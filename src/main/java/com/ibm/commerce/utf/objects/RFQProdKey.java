/*
 * Wraps the product's rfqprodId and compares keys by that value alone, null matching only null.
 * Equal keys therefore always share a hash: 0 for null, otherwise Long's hash, which is 7 for id
 * 7.
 */
package com.ibm.commerce.utf.objects;

/**
 * Primary key of the product of an RFQ entity bean (RFQPROD).
 */
public class RFQProdKey implements java.io.Serializable {

	public Long rfqprodId;

	static final long serialVersionUID = 3206093459760846163L;

	public RFQProdKey() {
	}

	public RFQProdKey(Long rfqprodId) {
		this.rfqprodId = rfqprodId;
	}

	public boolean equals(java.lang.Object otherKey) {
		if (otherKey instanceof RFQProdKey) {
			RFQProdKey o = (RFQProdKey) otherKey;
			return this.rfqprodId == null ? o.rfqprodId == null : this.rfqprodId.equals(o.rfqprodId);
		}
		return false;
	}

	public int hashCode() {
		return this.rfqprodId == null ? 0 : this.rfqprodId.hashCode();
	}
}
