/*
 * Adds no fields or behavior of its own; its ranges and amounts come from
 * RLRangedItemLevelPromotion.
 */
package com.ibm.commerce.tools.epromotion.implementations;

import com.ibm.commerce.tools.epromotion.RLRangedItemLevelPromotion;

/**
 * An amount off each of items for each range of the quantity bought.
 */
public class ItemLevelPerItemValueDiscount extends RLRangedItemLevelPromotion {

	private static final long serialVersionUID = 1L;

	public ItemLevelPerItemValueDiscount() {
	}
}
