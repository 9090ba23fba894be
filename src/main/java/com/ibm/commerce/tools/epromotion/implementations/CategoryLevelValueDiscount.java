/*
 * Adds no fields or behavior of its own; its amount ranges and their reading come from
 * RLRangedCategoryLevelPromotion.
 */
package com.ibm.commerce.tools.epromotion.implementations;

import com.ibm.commerce.tools.epromotion.RLRangedCategoryLevelPromotion;

/**
 * An amount off the total of the products of categories for each range of the quantity or amount bought.
 */
public class CategoryLevelValueDiscount extends RLRangedCategoryLevelPromotion {

	private static final long serialVersionUID = 1L;

	public CategoryLevelValueDiscount() {
	}
}
