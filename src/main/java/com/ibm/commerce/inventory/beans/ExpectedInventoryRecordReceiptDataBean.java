/*
 * Holds one receipt against an expected inventory line as five text values.
 * ExpectedInventoryRecordReceiptListDataBean builds it from a RECEIPT row, and nothing changes it
 * afterwards because the fields are final.
 */
package com.ibm.commerce.inventory.beans;

import java.io.Serializable;

/**
 * One receipt of inventory against a line of an expected inventory record, in the list that
 * ExpectedInventoryRecordReceiptListDataBean gives.
 */
public class ExpectedInventoryRecordReceiptDataBean implements Serializable {

	private static final long serialVersionUID = 1L;

	private final String receiptId;
	private final String receiptDate;
	/**
	 * The text of the received quantity column, as the list bean's conversion produced it; it is
	 * not parsed here.
	 */
	private final String qtyReceived;
	private final String comment1;
	private final String comment2;

	public ExpectedInventoryRecordReceiptDataBean(String receiptId, String receiptDate, String qtyReceived,
			String comment1, String comment2) {
		this.receiptId = receiptId;
		this.receiptDate = receiptDate;
		this.qtyReceived = qtyReceived;
		this.comment1 = comment1;
		this.comment2 = comment2;
	}

	public String getReceiptId() {
		return receiptId;
	}

	/** The receipt date in the JDBC timestamp form (yyyy-mm-dd hh:mm:ss.f), or null. */
	public String getReceiptDate() {
		return receiptDate;
	}

	public String getQtyReceived() {
		return qtyReceived;
	}

	public String getComment1() {
		return comment1;
	}

	public String getComment2() {
		return comment2;
	}
}
