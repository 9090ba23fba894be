/*
 * Adds no fields or behavior of its own; the ranges and amounts come from RLOrderLevelPromotion,
 * whatever its type name.
 */
package com.ibm.commerce.tools.epromotion.implementations;

import com.ibm.commerce.tools.epromotion.RLOrderLevelPromotion;

/**
 * An amount off the order for each range of the order's amount (the type OrderLevelValueDiscount).
 */
public class OrderLevelFixedDiscount extends RLOrderLevelPromotion {

	private static final long serialVersionUID = 1L;

	public OrderLevelFixedDiscount() {
	}
}
