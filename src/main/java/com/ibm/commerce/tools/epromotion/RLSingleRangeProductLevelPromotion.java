/*
 * Holds the settings of a one-range product discount taken from a promotion's parsed XML map. read
 * lets the parent class read its own keys first, then keeps the required quantity, the most items
 * discounted, the discount value and the discounted product's catalog entry ID as unparsed
 * strings. The getters return only what read stored.
 */
package com.ibm.commerce.tools.epromotion;

import java.util.Map;
import java.util.Vector;

/**
 * A discount of products with one range: buy the required quantity and get the discount on up to the most items of the discounted product.
 */
public abstract class RLSingleRangeProductLevelPromotion extends RLProductLevelPromotion {

	private static final long serialVersionUID = 1L;

	private String requiredQuantity;
	private String maximumDiscountItemQuantity;
	private String value;
	private String discountProductSKU;

	protected void read(Map xml) {
		super.read(xml);
		requiredQuantity = value(xml, "requiredQuantity", "-1");
		maximumDiscountItemQuantity = value(xml, "maximumDiscountItemQuantity", null);
		value = value(xml, "value", null);
		// A null here means the discount falls on the products bought, not on a separate product,
		// so callers must test for null before looking the entry up.
		discountProductSKU = value(xml, "discountProductSKU", null);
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

	/**
	 * @return the catalog entry ID of the product discounted, null for the products bought
	 */
	public String getDiscountProductSKU() {
		return discountProductSKU;
	}
}
