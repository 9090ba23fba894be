/*
 * Offers the display text of a quantity as a bean property, which is the object's own toString.
 */
package com.ibm.commerce.price.utils;

import com.ibm.commerce.beans.SmartDataBeanImpl;

/**
 * A data bean that holds a quantity to display; its display form is its toString, which the
 * beans below it format for a store and language.
 */
public class QuantityAmountDataBeanImpl extends SmartDataBeanImpl {

	private static final long serialVersionUID = 1L;

	public QuantityAmountDataBeanImpl() {
	}

	/**
	 * @return the quantity formatted for display
	 */
	public String getFormattedQuantity() {
		// The result is simply toString, so a subclass that overrides toString decides what this
		// returns.
		return toString();
	}
}
