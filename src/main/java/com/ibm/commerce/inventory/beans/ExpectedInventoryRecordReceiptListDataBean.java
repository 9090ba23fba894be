/*
 * Lists the receipts recorded against one line of an expected inventory record. The line id must
 * be set before populate. populate runs one query and wraps each row as an
 * ExpectedInventoryRecordReceiptDataBean, converting the id, date and quantity to text.
 */
package com.ibm.commerce.inventory.beans;

import com.ibm.commerce.base.objects.ServerJDBCHelperAccessBean;
import com.ibm.commerce.beans.SmartDataBeanImpl;

import java.util.Vector;

/**
 * The receipts (RECEIPT rows) recorded against a line of an expected inventory record, in the
 * order received, for the vendor purchase pages.
 */
public class ExpectedInventoryRecordReceiptListDataBean extends SmartDataBeanImpl {

	private static final long serialVersionUID = 1L;

	/**
	 * Receipts on the same date are ordered by receipt id, so the order is stable.
	 */
	private static final String SELECT_RECEIPTS = "SELECT RECEIPT_ID, RECEIPTDATE, QTYRECEIVED, COMMENT1, COMMENT2"
			+ " FROM RECEIPT WHERE RADETAIL_ID = ? ORDER BY RECEIPTDATE, RECEIPT_ID";

	private String raDetailId;
	private ExpectedInventoryRecordReceiptDataBean[] expectedInventoryRecordReceiptList;

	public ExpectedInventoryRecordReceiptListDataBean() {
	}

	/** The line (RADETAIL row) whose receipts to list. */
	public void setRaDetailId(String raDetailId) {
		this.raDetailId = raDetailId;
	}

	public void populate() throws Exception {
		// The line id is parsed with Long.valueOf, so a null or non-numeric id throws before the
		// query.
		Vector rows = new ServerJDBCHelperAccessBean().executeParameterizedQuery(SELECT_RECEIPTS,
				new Object[] { Long.valueOf(raDetailId) });
		expectedInventoryRecordReceiptList = new ExpectedInventoryRecordReceiptDataBean[rows.size()];
		for (int i = 0; i < rows.size(); i++) {
			Vector row = (Vector) rows.elementAt(i);
			// Arguments follow the column order of SELECT_RECEIPTS. Only the two comment columns
			// are cast, since they are the text columns.
			expectedInventoryRecordReceiptList[i] = new ExpectedInventoryRecordReceiptDataBean(text(row.elementAt(0)),
					text(row.elementAt(1)), text(row.elementAt(2)), (String) row.elementAt(3),
					(String) row.elementAt(4));
		}
	}

	/**
	 * Null stays null rather than becoming the text "null".
	 */
	private static String text(Object value) {
		return value == null ? null : String.valueOf(value);
	}

	/**
	 * @return the line's receipts, after populate
	 */
	public ExpectedInventoryRecordReceiptDataBean[] getExpectedInventoryRecordReceiptList() {
		return expectedInventoryRecordReceiptList;
	}
}
