/*
 * Adds no fields or behavior of its own; its ranges and percentages come from
 * RLRangedItemLevelPromotion.
 */
package com.ibm.commerce.tools.epromotion.implementations;

import com.ibm.commerce.tools.epromotion.RLRangedItemLevelPromotion;

/**
 * A percentage off items for each range of the quantity or amount bought.
 */
public class ItemLevelPercentDiscount extends RLRangedItemLevelPromotion {

	private static final long serialVersionUID = 1L;

	public ItemLevelPercentDiscount() {
	}
}
