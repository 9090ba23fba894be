/*
 * Order identifier compared and hashed only by the inherited numeric key.
 */
package com.ibm.commerce.marketing.promotion.dependency;

/**
 * Identifies an order by its numeric primary key (ORDERS.ORDERS_ID).
 */
public class OrderKey extends Key {

	public OrderKey() {
	}
}
