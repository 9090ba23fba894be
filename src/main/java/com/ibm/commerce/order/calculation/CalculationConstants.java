package com.ibm.commerce.order.calculation;

/**
 * Constants of the calculation framework: the calculation usages (CALUSAGE_ID) by which order
 * and order item adjustments are kept apart.
 */
public interface CalculationConstants {

	/** Calculation usage of discounts. */
	Integer USAGE_DISCOUNT = Integer.valueOf(-1);

	/** Calculation usage of shipping charges. */
	Integer USAGE_SHIPPING = Integer.valueOf(-2);

	/** Calculation usage of shipping adjustments. */
	Integer USAGE_SHIPPING_ADJUSTMENT = Integer.valueOf(-7);
}
