/*
 * Adds no fields or behavior of its own; its ranges and percentages come from
 * RLRangedProductLevelPromotion.
 */
package com.ibm.commerce.tools.epromotion.implementations;

import com.ibm.commerce.tools.epromotion.RLRangedProductLevelPromotion;

/**
 * A percentage off products for each range of the quantity or amount bought.
 */
public class ProductLevelPercentDiscount extends RLRangedProductLevelPromotion {

	private static final long serialVersionUID = 1L;

	public ProductLevelPercentDiscount() {
	}
}
