/*
 * Wraps the Long orderId as the Order primary key. Equality compares the ids null-safely and
 * hashCode follows it, so equal keys, such as two holding 42, hash alike.
 */
package com.ibm.commerce.order.objects;

import java.io.Serializable;

/**
 * Primary key of the Order entity bean.
 */
public class OrderKey implements Serializable {

	static final long serialVersionUID = 3206093459760846163L;

	/** Key field: orderId */
	public Long orderId;

	public OrderKey() {
	}

	public OrderKey(Long orderId) {
		this.orderId = orderId;
	}

	public boolean equals(Object otherKey) {
		if (otherKey instanceof OrderKey) {
			OrderKey o = (OrderKey) otherKey;
			return (this.orderId == null ? o.orderId == null : this.orderId.equals(o.orderId));
		}
		return false;
	}

	public int hashCode() {
		return (this.orderId == null ? 0 : this.orderId.hashCode());
	}
}
