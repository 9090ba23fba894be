/*
 * Adds the shipping mode to the order ranges that RLOrderLevelPromotion reads; read lets the
 * parent read its keys first, then keeps the mode's ID as a string.
 */
package com.ibm.commerce.tools.epromotion.implementations;

import java.util.Map;

import com.ibm.commerce.tools.epromotion.RLOrderLevelPromotion;

/**
 * An amount off the shipping charge of the order for each range of the order's amount (the type OrderLevelFixedShippingDiscount), for one shipping mode or all.
 */
public class OrderLevelShippingDiscount extends RLOrderLevelPromotion {

	private static final long serialVersionUID = 1L;

	public OrderLevelShippingDiscount() {
	}

	private String shippingMode;

	protected void read(Map xml) {
		super.read(xml);
		// The fallback is the text "null", not a null reference, so callers test for all modes
		// with "null".equals(getShippingMode()).
		shippingMode = value(xml, "shippingMode", "null");
	}

	/**
	 * @return the ID of the shipping mode discounted; "null" for all shipping modes
	 */
	public String getShippingMode() {
		return shippingMode;
	}
}
