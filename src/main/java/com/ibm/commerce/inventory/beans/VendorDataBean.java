/*
 * Immutable holder for one vendor in VendorListDataBean's list, with its id, name and description
 * as strings.
 */
package com.ibm.commerce.inventory.beans;

import java.io.Serializable;

/**
 * One vendor in the list that VendorListDataBean gives: its id, name and description.
 */
public class VendorDataBean implements Serializable {

	private static final long serialVersionUID = 1L;

	private final String vendorId;
	private final String vendorName;
	private final String description;

	/**
	 * The id arrives as the plain decimal text of the numeric VENDOR_ID, for example "10001".
	 */
	public VendorDataBean(String vendorId, String vendorName, String description) {
		this.vendorId = vendorId;
		this.vendorName = vendorName;
		this.description = description;
	}

	public String getVendorId() {
		return vendorId;
	}

	public String getVendorName() {
		return vendorName;
	}

	/** The description in the list's language; empty when the vendor has none in it. */
	public String getDescription() {
		return description;
	}
}
