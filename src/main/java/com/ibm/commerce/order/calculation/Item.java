/*
 * Wraps an order item for the calculation framework; the reference is final, so an Item always
 * answers the order item it was built with.
 */
package com.ibm.commerce.order.calculation;

import com.ibm.commerce.order.objects.OrderItemAccessBean;

/**
 * An item that the calculation framework calculates for: an order item.
 */
public class Item {

	private final OrderItemAccessBean iOrderItem;

	public Item(OrderItemAccessBean orderItem) {
		iOrderItem = orderItem;
	}

	/**
	 * @return the order item of the item
	 */
	public OrderItemAccessBean getOrderItem() {
		return iOrderItem;
	}
}
