/*
 * Holds one receipt's header values as final strings set once in the constructor, read back
 * through getters prefixed getDataBeanKey; DispositionHeaderListDataBean builds each one from a
 * query row.
 */
package com.ibm.commerce.ordermanagement.beans;

import java.io.Serializable;

/**
 * A receipt of a returned product (RTNRECEIPT) as the disposition page heads it: the product's short
 * description and part number, the return reason's description, the quantity received, the date it was
 * received and the quantity not yet dispositioned.
 */
public class DispositionHeaderDataBean implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Every value is trimmed text as DispositionHeaderListDataBean.text gives it, or null where
	 * the column was null, as for a description missing in the language.
	 */
	private final String shortDescription;
	private final String partNumber;
	private final String reasonDescription;
	/**
	 * Quantities and the date are the trimmed toString of whatever value the JDBC driver returns,
	 * so their format follows the driver's types.
	 */
	private final String totalQuantity;
	private final String dateReceived;
	private final String nonDispositionQuantity;

	public DispositionHeaderDataBean(String shortDescription, String partNumber, String reasonDescription, String totalQuantity, String dateReceived, String nonDispositionQuantity) {
		this.shortDescription = shortDescription;
		this.partNumber = partNumber;
		this.reasonDescription = reasonDescription;
		this.totalQuantity = totalQuantity;
		this.dateReceived = dateReceived;
		this.nonDispositionQuantity = nonDispositionQuantity;
	}

	public String getDataBeanKeyShortDescription() {
		return shortDescription;
	}

	public String getDataBeanKeyPartNumber() {
		return partNumber;
	}

	public String getDataBeanKeyReasonDescription() {
		return reasonDescription;
	}

	public String getDataBeanKeyTotalQuantity() {
		return totalQuantity;
	}

	public String getDataBeanKeyDateReceived() {
		return dateReceived;
	}

	public String getDataBeanKeyNonDispositionQuantity() {
		return nonDispositionQuantity;
	}
}
