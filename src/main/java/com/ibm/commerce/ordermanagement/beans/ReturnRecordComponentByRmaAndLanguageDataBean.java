/*
 * Holds one component row of the receive products list as immutable strings, filled by
 * ReturnRecordComponentByRmaAndLanguageListDataBean from one query row. The values are the trimmed
 * text of the query columns. The short description may be null where the catalog entry has no text
 * in the language.
 */
package com.ibm.commerce.ordermanagement.beans;

import java.io.Serializable;

/**
 * A component of a returned item of a return (RMAITEMCMP) that is to be received: its catalog entry's
 * short description in a language and part number, the quantity expected and the quantity already
 * received (RTNRECEIPT), in the list that ReturnRecordComponentByRmaAndLanguageListDataBean gives.
 */
public class ReturnRecordComponentByRmaAndLanguageDataBean implements Serializable {

	private static final long serialVersionUID = 1L;

	private final String rmaItemComponentId;
	private final String shortDescription;
	private final String partNumber;
	private final String totalQuantity;
	/**
	 * Never null when built by the list bean: a component with no receipt rows gets "0" instead of
	 * the null sum.
	 */
	private final String receiptQuantity;

	public ReturnRecordComponentByRmaAndLanguageDataBean(String rmaItemComponentId, String shortDescription, String partNumber, String totalQuantity, String receiptQuantity) {
		this.rmaItemComponentId = rmaItemComponentId;
		this.shortDescription = shortDescription;
		this.partNumber = partNumber;
		this.totalQuantity = totalQuantity;
		this.receiptQuantity = receiptQuantity;
	}

	public String getDataBeanKeyRmaItemComponentId() {
		return rmaItemComponentId;
	}

	public String getDataBeanKeyShortDescription() {
		return shortDescription;
	}

	public String getDataBeanKeyPartNumber() {
		return partNumber;
	}

	public String getDataBeanKeyTotalQuantity() {
		return totalQuantity;
	}

	public String getDataBeanKeyReceiptQuantity() {
		return receiptQuantity;
	}
}
