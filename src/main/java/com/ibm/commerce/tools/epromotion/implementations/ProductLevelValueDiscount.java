/*
 * Adds no fields or behavior of its own; its ranges and amounts come from
 * RLRangedProductLevelPromotion.
 */
package com.ibm.commerce.tools.epromotion.implementations;

import com.ibm.commerce.tools.epromotion.RLRangedProductLevelPromotion;

/**
 * An amount off the total of products for each range of the quantity or amount bought.
 */
public class ProductLevelValueDiscount extends RLRangedProductLevelPromotion {

	private static final long serialVersionUID = 1L;

	public ProductLevelValueDiscount() {
	}
}
