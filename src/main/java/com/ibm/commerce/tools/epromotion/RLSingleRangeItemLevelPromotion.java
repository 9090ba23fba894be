/*
 * Holds the settings of a one-range item discount taken from a promotion's parsed XML map. read
 * lets the parent class read its own keys first, then keeps the required quantity, the most items
 * discounted and the discount value as strings, unparsed, for the getters.
 */
package com.ibm.commerce.tools.epromotion;

import java.util.Map;
import java.util.Vector;

/**
 * A discount of items with one range: buy the required quantity and get the discount on up to the most items.
 */
public abstract class RLSingleRangeItemLevelPromotion extends RLItemLevelPromotion {

	private static final long serialVersionUID = 1L;

	private String requiredQuantity;
	private String maximumDiscountItemQuantity;
	private String value;

	protected void read(Map xml) {
		super.read(xml);
		// Passes "-1" as the fallback for requiredQuantity, the value the getter documents as any
		// quantity; the other two settings fall back to null.
		requiredQuantity = value(xml, "requiredQuantity", "-1");
		maximumDiscountItemQuantity = value(xml, "maximumDiscountItemQuantity", null);
		value = value(xml, "value", null);
	}

	/**
	 * @return the quantity to buy to get the discount; "-1" where any quantity qualifies
	 */
	public String getRequiredQuantity() {
		return requiredQuantity;
	}

	/**
	 * @return the most items discounted
	 */
	public String getMaximumDiscountItemQuantity() {
		return maximumDiscountItemQuantity;
	}

	/**
	 * @return the discount (a percentage or an amount)
	 */
	public String getValue() {
		return value;
	}
}
