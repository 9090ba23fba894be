/*
 * Keeps one mutable BigDecimal total for an order while promotions run. The total is computed once
 * in the constructor and afterwards changes only through adjust. Only PRODUCT_TOTAL is accepted;
 * any other total type makes both the getter and adjust throw IllegalArgumentException.
 */
package com.ibm.commerce.marketing.promotion.runtime;

import com.ibm.commerce.marketing.promotion.dependency.Order;
import com.ibm.commerce.marketing.promotion.dependency.OrderItem;

import java.math.BigDecimal;
import java.util.Iterator;

/**
 * The running total of an order while promotions are applied to it: it starts from the order's
 * product total (each item's unit price times its quantity) and takes the adjustment of each
 * promotion applied.
 */
public class OrderRunningTotal {

	/** The product total of the order: the sum of its items' unit prices times their quantities. */
	public static final int PRODUCT_TOTAL = 1;

	/** The product total with the adjustments applied so far. */
	private BigDecimal productTotal = BigDecimal.ZERO;

	/**
	 * @param order the order; an item without a price adds nothing
	 */
	public OrderRunningTotal(Order order) {
		for (Iterator i = order.getOrderItems().iterator(); i.hasNext();) {
			OrderItem item = (OrderItem) i.next();
			if (item.getPrice() != null) {
				// A missing quantity counts as one: price 2.50 with a null quantity adds 2.50,
				// while quantity 3 adds 7.50.
				BigDecimal quantity = item.getQuantity() == null ? BigDecimal.ONE : item.getQuantity();
				productTotal = productTotal.add(item.getPrice().multiply(quantity));
			}
		}
	}

	/**
	 * @param totalType PRODUCT_TOTAL
	 * @return the running total of that type
	 */
	public BigDecimal getOrderRunningTotal(int totalType) {
		if (totalType != PRODUCT_TOTAL) {
			throw new IllegalArgumentException("total type " + totalType);
		}
		return productTotal;
	}

	/**
	 * @param totalType PRODUCT_TOTAL
	 * @param adjustment the amount added to the total (negative for a discount)
	 */
	public void adjust(int totalType, BigDecimal adjustment) {
		// Going through the getter checks the total type before adding; a total of 20.00 with an
		// adjustment of -5.00 becomes 15.00.
		productTotal = getOrderRunningTotal(totalType).add(adjustment);
	}
}
