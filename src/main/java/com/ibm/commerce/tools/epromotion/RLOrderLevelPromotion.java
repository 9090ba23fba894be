/*
 * Adds three properties to the common discount: the flag for combining with product level
 * discounts, and the parallel lists of range bounds and discounts. All three are filled by read
 * after the superclass's read.
 */
package com.ibm.commerce.tools.epromotion;

import java.util.Map;
import java.util.Vector;

/**
 * A discount of a whole order: a discount for each range of the order's amount, which may or may not be given together with product level discounts.
 */
public abstract class RLOrderLevelPromotion extends RLPromotion {

	private static final long serialVersionUID = 1L;

	/**
	 * Stays false until read runs.
	 */
	private boolean inCombinationWithProductLevelPromotion;
	private Vector ranges = new Vector();
	private Vector values = new Vector();

	protected void read(Map xml) {
		super.read(xml);
		// Only the text true, in any case, sets the flag. A missing or empty element, or any other
		// text, leaves it false.
		inCombinationWithProductLevelPromotion = "true".equalsIgnoreCase(value(xml, "inCombinationWithProductLevelPromotion", "false"));
		// ranges and values are paired by position. read does not check that their lengths match
		// or that the ranges are sorted.
		ranges = values(xml, "range");
		values = values(xml, "value");
	}

	/**
	 * @return whether the order discount is given together with product level discounts
	 */
	public boolean isInCombinationWithProductLevelPromotion() {
		return inCombinationWithProductLevelPromotion;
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
