/*
 * Holds one unchanging row of the fulfillment center list. The constructor sets all four values
 * once when FFMOrderItemsListDataBean.populate calls it, and after that they are only read back
 * through the DataBeanKey getters.
 */
package com.ibm.commerce.fulfillment.beans;

import java.io.Serializable;

/**
 * One fulfillment center in the list that FFMOrderItemsListDataBean gives: its id, name and display
 * name, and whether it may be deleted ("Y" when no order item is fulfilled from it, else "N").
 */
public class FFMOrderItemsDataBean implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * The center's numeric id as a decimal string, as the list bean builds it.
	 */
	private final String fulfillmentCenterId;
	private final String name;
	private final String displayName;
	private final String yorN;

	/**
	 * Takes the values as they are given and checks neither null nor format.
	 */
	public FFMOrderItemsDataBean(String fulfillmentCenterId, String name, String displayName, String yorN) {
		this.fulfillmentCenterId = fulfillmentCenterId;
		this.name = name;
		this.displayName = displayName;
		this.yorN = yorN;
	}

	public String getDataBeanKeyFulfillmentCenterId() {
		return fulfillmentCenterId;
	}

	public String getDataBeanKeyName() {
		return name;
	}

	/** The display name in the list's language; empty when the center has none in it. */
	public String getDataBeanKeyDisplayName() {
		return displayName;
	}

	/** "Y" when no order item is fulfilled from the center, so it may be deleted; else "N". */
	public String getDataBeanKeyYorN() {
		return yorN;
	}
}
