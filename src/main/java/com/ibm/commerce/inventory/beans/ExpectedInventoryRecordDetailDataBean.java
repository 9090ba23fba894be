/*
 * Holds one line of an expected inventory record as text, built only from a row of
 * ExpectedInventoryRecordDetailListDataBean's query. The constructor maps columns by position and
 * derives the received quantity from the ordered and remaining ones. All fields are final, so the
 * bean does not change after construction.
 */
package com.ibm.commerce.inventory.beans;

import java.io.Serializable;
import java.util.Vector;

/**
 * One line (an RADETAIL row) of an expected inventory record, in the list that
 * ExpectedInventoryRecordDetailListDataBean gives: the item and the fulfillment center it is
 * expected at, the quantities ordered, received and remaining, the expected date and the comment.
 */
public class ExpectedInventoryRecordDetailDataBean implements Serializable {

	private static final long serialVersionUID = 1L;

	private final String raDetailId;
	private final String ffmCenterId;
	private final String displayName;
	private final String itemSpcId;
	private final String partNumber;
	private final String shortDescription;
	private final String qtyDescription;
	private final String qtyOrdered;
	private final String qtyReceived;
	private final String qtyRemaining;
	private final String expectedDate;
	private final String raDetailComment;

	/** A line read as a row of the list bean's query. */
	ExpectedInventoryRecordDetailDataBean(Vector row) {
		// Column positions follow the list bean's SELECT_DETAILS: 0 line id, 1 center id, 2 center
		// name, 3 item spec id, 4 part number, 5 short description, 6 unit description, 7 ordered,
		// 8 remaining, 9 expected date, 10 comment.
		raDetailId = text(row.elementAt(0));
		ffmCenterId = text(row.elementAt(1));
		displayName = (String) row.elementAt(2);
		itemSpcId = text(row.elementAt(3));
		partNumber = (String) row.elementAt(4);
		shortDescription = (String) row.elementAt(5);
		qtyDescription = (String) row.elementAt(6);
		Number ordered = (Number) row.elementAt(7);
		Number remaining = (Number) row.elementAt(8);
		qtyOrdered = text(ordered);
		qtyRemaining = text(remaining);
		// For example, 10 ordered and 4 remaining give "6". longValue drops any fraction before
		// the subtraction, and a null in either quantity gives null.
		qtyReceived = ordered == null || remaining == null ? null
				: String.valueOf(ordered.longValue() - remaining.longValue());
		expectedDate = text(row.elementAt(9));
		raDetailComment = (String) row.elementAt(10);
	}

	/**
	 * Keeps null as null, where String.valueOf alone would give the text "null".
	 */
	private static String text(Object value) {
		return value == null ? null : String.valueOf(value);
	}

	public String getRaDetailId() {
		return raDetailId;
	}

	public String getFfmCenterId() {
		return ffmCenterId;
	}

	/** The display name of the fulfillment center in the list's language. */
	public String getDisplayName() {
		return displayName;
	}

	public String getItemSpcId() {
		return itemSpcId;
	}

	public String getPartNumber() {
		return partNumber;
	}

	public String getShortDescription() {
		return shortDescription;
	}

	/** The description of the item's unit of measure in the list's language. */
	public String getQtyDescription() {
		return qtyDescription;
	}

	public String getQtyOrdered() {
		return qtyOrdered;
	}

	/** The quantity received so far: the ordered quantity less the remaining one. */
	public String getQtyReceived() {
		return qtyReceived;
	}

	public String getQtyRemaining() {
		return qtyRemaining;
	}

	/** The expected date in the JDBC timestamp form (yyyy-mm-dd hh:mm:ss.f), or null. */
	public String getExpectedDate() {
		return expectedDate;
	}

	public String getRaDetailComment() {
		return raDetailComment;
	}
}
