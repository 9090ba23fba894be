/*
 * Adds no fields or behavior of its own; the required quantity, most items and percentage come
 * from RLSingleRangeItemLevelPromotion's read.
 */
package com.ibm.commerce.tools.epromotion.implementations;

import com.ibm.commerce.tools.epromotion.RLSingleRangeItemLevelPromotion;

/**
 * A percentage off more of the same item when the required quantity of items is bought.
 */
public class ItemLevelSameItemPercentDiscount extends RLSingleRangeItemLevelPromotion {

	private static final long serialVersionUID = 1L;

	public ItemLevelSameItemPercentDiscount() {
	}
}
