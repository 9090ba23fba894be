/*
 * Adds no fields or behavior of its own; its ranges and amounts come from
 * RLRangedProductLevelPromotion.
 */
package com.ibm.commerce.tools.epromotion.implementations;

import com.ibm.commerce.tools.epromotion.RLRangedProductLevelPromotion;

/**
 * An amount off each of products for each range of the quantity bought.
 */
public class ProductLevelPerItemValueDiscount extends RLRangedProductLevelPromotion {

	private static final long serialVersionUID = 1L;

	public ProductLevelPerItemValueDiscount() {
	}
}
