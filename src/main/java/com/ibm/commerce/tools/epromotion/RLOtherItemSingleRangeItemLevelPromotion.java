/*
 * Adds to the single-range item discount the catalog entry ID of the item that gets the discount.
 * read takes it after the superclass's properties.
 */
package com.ibm.commerce.tools.epromotion;

import java.util.Map;
import java.util.Vector;

/**
 * A discount of items with one range whose discount goes to another item than the ones bought.
 */
public abstract class RLOtherItemSingleRangeItemLevelPromotion extends RLSingleRangeItemLevelPromotion {

	private static final long serialVersionUID = 1L;

	private String discountItemCatalogEntrySKU;

	protected void read(Map xml) {
		super.read(xml);
		// A missing or empty discountItemCatalogEntrySKU element leaves the field null.
		discountItemCatalogEntrySKU = value(xml, "discountItemCatalogEntrySKU", null);
	}

	/**
	 * @return the catalog entry ID of the item discounted
	 */
	public String getDiscountItemCatalogEntrySKU() {
		return discountItemCatalogEntrySKU;
	}
}
