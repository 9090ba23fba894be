/*
 * Adds to the category discount the lists of range bounds and discounts, paired by position. read
 * fills them after the superclass's properties.
 */
package com.ibm.commerce.tools.epromotion;

import java.util.Map;
import java.util.Vector;

/**
 * A discount of the products of categories with a discount for each range of the quantity or amount bought.
 */
public abstract class RLRangedCategoryLevelPromotion extends RLCategoryLevelPromotion {

	private static final long serialVersionUID = 1L;

	private Vector ranges = new Vector();
	private Vector values = new Vector();

	protected void read(Map xml) {
		super.read(xml);
		// Each list keeps the order of its elements in the XML. read does not check that the two
		// lists have the same length.
		ranges = values(xml, "range");
		values = values(xml, "value");
	}

	/**
	 * @return the lower bounds of the ranges (amounts or quantities), lowest first
	 */
	public Vector getRanges() {
		return ranges;
	}

	/**
	 * @return the discount of each range, in the order of the ranges
	 */
	public Vector getValues() {
		return values;
	}
}
