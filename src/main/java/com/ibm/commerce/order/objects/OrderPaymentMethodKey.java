/*
 * Identifies one OrderPaymentMethod row by its Long orderPaymentMethodId. equals compares the
 * wrapped values rather than the objects and treats two null ids as equal. hashCode returns that
 * Long's hash, or 0 for null, so two keys built from 7L are equal and both hash to 7.
 */
package com.ibm.commerce.order.objects;

import java.io.Serializable;

/**
 * Primary key of the OrderPaymentMethod entity bean.
 */
public class OrderPaymentMethodKey implements Serializable {

	static final long serialVersionUID = 3206093459760846163L;

	/** Key field: orderPaymentMethodId */
	public Long orderPaymentMethodId;

	public OrderPaymentMethodKey() {
	}

	public OrderPaymentMethodKey(Long orderPaymentMethodId) {
		this.orderPaymentMethodId = orderPaymentMethodId;
	}

	public boolean equals(Object otherKey) {
		if (otherKey instanceof OrderPaymentMethodKey) {
			OrderPaymentMethodKey o = (OrderPaymentMethodKey) otherKey;
			return (this.orderPaymentMethodId == null ? o.orderPaymentMethodId == null : this.orderPaymentMethodId.equals(o.orderPaymentMethodId));
		}
		return false;
	}

	public int hashCode() {
		return (this.orderPaymentMethodId == null ? 0 : this.orderPaymentMethodId.hashCode());
	}
}
