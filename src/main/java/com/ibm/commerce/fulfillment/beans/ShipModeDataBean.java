/*
 * Wraps a shipping mode entity that was already read, as ShipModeListDataBean builds them, and
 * offers its id under the name getShipModeId.
 */
package com.ibm.commerce.fulfillment.beans;

import com.ibm.commerce.fulfillment.objects.ShippingMode;
import com.ibm.commerce.fulfillment.objects.ShippingModeAccessBean;

/**
 * One shipping mode in the list that ShipModeListDataBean gives.
 */
public class ShipModeDataBean extends ShippingModeAccessBean {

	private static final long serialVersionUID = 1L;

	public ShipModeDataBean(ShippingMode shippingMode) {
		super(shippingMode);
	}

	/** The shipping mode's id. */
	public String getShipModeId() {
		return getShippingModeId();
	}
}
