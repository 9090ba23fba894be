package com.ibm.commerce.marketing.promotion.dependency;

import java.util.List;

/**
 * An order as the promotion engine sees it: its currency and its order items.
 */
public interface Order {

	/** @return the currency of the order's prices */
	String getCurrency();

	/** @return the order items (OrderItem) */
	List getOrderItems();
}
