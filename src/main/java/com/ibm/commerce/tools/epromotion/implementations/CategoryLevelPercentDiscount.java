/*
 * Adds no fields or behavior of its own; its percentage ranges and their reading come from
 * RLRangedCategoryLevelPromotion.
 */
package com.ibm.commerce.tools.epromotion.implementations;

import com.ibm.commerce.tools.epromotion.RLRangedCategoryLevelPromotion;

/**
 * A percentage off the products of categories for each range of the quantity or amount bought.
 */
public class CategoryLevelPercentDiscount extends RLRangedCategoryLevelPromotion {

	private static final long serialVersionUID = 1L;

	public CategoryLevelPercentDiscount() {
	}
}
