/*
 * Adds no fields or behavior of its own; its ranges and amounts come from
 * RLRangedItemLevelPromotion.
 */
package com.ibm.commerce.tools.epromotion.implementations;

import com.ibm.commerce.tools.epromotion.RLRangedItemLevelPromotion;

/**
 * An amount off the total of items for each range of the quantity or amount bought.
 */
public class ItemLevelValueDiscount extends RLRangedItemLevelPromotion {

	private static final long serialVersionUID = 1L;

	public ItemLevelValueDiscount() {
	}
}
