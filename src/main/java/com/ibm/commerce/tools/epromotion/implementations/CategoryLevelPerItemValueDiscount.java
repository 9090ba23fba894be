/*
 * Adds no fields or behavior of its own; all its ranges and their reading come from
 * RLRangedCategoryLevelPromotion.
 */
package com.ibm.commerce.tools.epromotion.implementations;

import com.ibm.commerce.tools.epromotion.RLRangedCategoryLevelPromotion;

/**
 * An amount off each of the products of categories for each range of the quantity bought.
 */
public class CategoryLevelPerItemValueDiscount extends RLRangedCategoryLevelPromotion {

	private static final long serialVersionUID = 1L;

	public CategoryLevelPerItemValueDiscount() {
	}
}
