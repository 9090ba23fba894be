/*
 * Adds no fields or behavior of its own; its ranges and percentages come from
 * RLOrderLevelPromotion.
 */
package com.ibm.commerce.tools.epromotion.implementations;

import com.ibm.commerce.tools.epromotion.RLOrderLevelPromotion;

/**
 * A percentage off the order for each range of the order's amount.
 */
public class OrderLevelPercentDiscount extends RLOrderLevelPromotion {

	private static final long serialVersionUID = 1L;

	public OrderLevelPercentDiscount() {
	}
}
