/*
 * Adds no fields or behavior of its own; the required quantity, most items and percentage come
 * from RLSingleRangeProductLevelPromotion's read.
 */
package com.ibm.commerce.tools.epromotion.implementations;

import com.ibm.commerce.tools.epromotion.RLSingleRangeProductLevelPromotion;

/**
 * A percentage off more of the same product when the required quantity of products is bought.
 */
public class ProductLevelSameItemPercentDiscount extends RLSingleRangeProductLevelPromotion {

	private static final long serialVersionUID = 1L;

	public ProductLevelSameItemPercentDiscount() {
	}
}
