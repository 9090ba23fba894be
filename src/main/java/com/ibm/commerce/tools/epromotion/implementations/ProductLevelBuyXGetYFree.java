/*
 * Adds no fields or behavior of its own; its required quantity and discounted product come from
 * RLSingleRangeProductLevelPromotion.
 */
package com.ibm.commerce.tools.epromotion.implementations;

import com.ibm.commerce.tools.epromotion.RLSingleRangeProductLevelPromotion;

/**
 * Buy the required quantity of the products and get the discounted product free.
 */
public class ProductLevelBuyXGetYFree extends RLSingleRangeProductLevelPromotion {

	private static final long serialVersionUID = 1L;

	public ProductLevelBuyXGetYFree() {
	}
}
