/*
 * Order item identifier whose equality rests only on the inherited numeric key.
 */
package com.ibm.commerce.marketing.promotion.dependency;

/**
 * Identifies an order item by its numeric primary key (ORDERITEMS.ORDERITEMS_ID).
 */
public class OrderItemKey extends Key {

	public OrderItemKey() {
	}
}
