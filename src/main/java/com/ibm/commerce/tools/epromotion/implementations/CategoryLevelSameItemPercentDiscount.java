/*
 * Adds no fields or behavior of its own; its required quantity, percentage and limits come from
 * RLSingleRangeCategoryLevelPromotion.
 */
package com.ibm.commerce.tools.epromotion.implementations;

import com.ibm.commerce.tools.epromotion.RLSingleRangeCategoryLevelPromotion;

/**
 * A percentage off more of the same product when the required quantity of the products of categories is bought.
 */
public class CategoryLevelSameItemPercentDiscount extends RLSingleRangeCategoryLevelPromotion {

	private static final long serialVersionUID = 1L;

	public CategoryLevelSameItemPercentDiscount() {
	}
}
