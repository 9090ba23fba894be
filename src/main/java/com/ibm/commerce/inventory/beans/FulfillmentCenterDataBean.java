/*
 * Holds one fulfillment center's id and the name to show, as FulfillmentCenterListDataBean built
 * them.
 */
package com.ibm.commerce.inventory.beans;

import java.io.Serializable;

/**
 * One fulfillment center in the list that FulfillmentCenterListDataBean gives: its id and the name
 * to show for it.
 */
public class FulfillmentCenterDataBean implements Serializable {

	private static final long serialVersionUID = 1L;

	private final String fulfillmentCenterId;
	private final String displayName;

	public FulfillmentCenterDataBean(String fulfillmentCenterId, String displayName) {
		this.fulfillmentCenterId = fulfillmentCenterId;
		this.displayName = displayName;
	}

	public String getFulfillmentCenterId() {
		return fulfillmentCenterId;
	}

	/** The display name in the list's language, or the center's name when it has none in it. */
	public String getDisplayName() {
		return displayName;
	}
}
