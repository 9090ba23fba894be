/*
 * Adds no fields or behavior of its own; its required quantity and discounted item come from
 * RLOtherItemSingleRangeItemLevelPromotion.
 */
package com.ibm.commerce.tools.epromotion.implementations;

import com.ibm.commerce.tools.epromotion.RLOtherItemSingleRangeItemLevelPromotion;

/**
 * Buy the required quantity of the items and get the discounted item free.
 */
public class ItemLevelBuyXGetYFree extends RLOtherItemSingleRangeItemLevelPromotion {

	private static final long serialVersionUID = 1L;

	public ItemLevelBuyXGetYFree() {
	}
}
