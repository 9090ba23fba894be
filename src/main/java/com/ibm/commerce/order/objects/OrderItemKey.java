/*
 * Wraps the Long orderItemId as the OrderItem primary key. Equality treats two null ids as equal,
 * and hashCode gives 0 for a null id, so keys work in hashed collections.
 */
package com.ibm.commerce.order.objects;

import java.io.Serializable;

/**
 * Primary key of the OrderItem entity bean.
 */
public class OrderItemKey implements Serializable {

	static final long serialVersionUID = 3206093459760846163L;

	/** Key field: orderItemId */
	public Long orderItemId;

	public OrderItemKey() {
	}

	public OrderItemKey(Long orderItemId) {
		this.orderItemId = orderItemId;
	}

	public boolean equals(Object otherKey) {
		// A key of any other class never matches, not even an OrderKey holding the same number.
		if (otherKey instanceof OrderItemKey) {
			OrderItemKey o = (OrderItemKey) otherKey;
			return (this.orderItemId == null ? o.orderItemId == null : this.orderItemId.equals(o.orderItemId));
		}
		return false;
	}

	public int hashCode() {
		return (this.orderItemId == null ? 0 : this.orderItemId.hashCode());
	}
}
