/*
 * Identifies one OrderPaymentInfo row by its Long orderPaymentInfoId. equals and hashCode compare
 * that value rather than the object, so two keys built from 5L are equal and both hash to 5. Two
 * keys with null ids are equal, with hash 0.
 */
package com.ibm.commerce.order.objects;

import java.io.Serializable;

/**
 * Primary key of the OrderPaymentInfo entity bean.
 */
public class OrderPaymentInfoKey implements Serializable {

	static final long serialVersionUID = 3206093459760846163L;

	/** Key field: orderPaymentInfoId */
	public Long orderPaymentInfoId;

	public OrderPaymentInfoKey() {
	}

	public OrderPaymentInfoKey(Long orderPaymentInfoId) {
		this.orderPaymentInfoId = orderPaymentInfoId;
	}

	public boolean equals(Object otherKey) {
		if (otherKey instanceof OrderPaymentInfoKey) {
			OrderPaymentInfoKey o = (OrderPaymentInfoKey) otherKey;
			return (this.orderPaymentInfoId == null ? o.orderPaymentInfoId == null : this.orderPaymentInfoId.equals(o.orderPaymentInfoId));
		}
		return false;
	}

	public int hashCode() {
		return (this.orderPaymentInfoId == null ? 0 : this.orderPaymentInfoId.hashCode());
	}
}
