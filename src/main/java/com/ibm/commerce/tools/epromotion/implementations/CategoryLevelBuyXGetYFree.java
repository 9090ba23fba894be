/*
 * Adds no fields or behavior of its own; all its settings and their reading come from
 * RLSingleRangeCategoryLevelPromotion.
 */
package com.ibm.commerce.tools.epromotion.implementations;

import com.ibm.commerce.tools.epromotion.RLSingleRangeCategoryLevelPromotion;

/**
 * Buy the required quantity of the products of the categories and get the discounted product free.
 */
public class CategoryLevelBuyXGetYFree extends RLSingleRangeCategoryLevelPromotion {

	private static final long serialVersionUID = 1L;

	public CategoryLevelBuyXGetYFree() {
	}
}
