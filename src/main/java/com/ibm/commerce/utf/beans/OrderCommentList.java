/*
 * Reads the order comment terms of one RFQ with a single parameterized query and turns each row
 * into an OrderCommentData. setRfqId must come before populate. getComments returns what the last
 * populate left, which is an empty array before any populate.
 */
package com.ibm.commerce.utf.beans;

import java.util.Vector;

import com.ibm.commerce.base.objects.ServerJDBCHelperAccessBean;
import com.ibm.commerce.beans.SmartDataBeanImpl;

/**
 * The order comment terms of an RFQ (rfqId): its terms and conditions of subtype OrderTCOrderComment,
 * in their sequence.
 */
public class OrderCommentList extends SmartDataBeanImpl {

	private static final long serialVersionUID = 1L;

	/**
	 * Ties on SEQUENCE are broken by TERMCOND_ID, so the order is the same from one call to the
	 * next.
	 */
	private static final String SQL = "SELECT STRINGFIELD1, MANDATORY, CHANGEABLE FROM TERMCOND"
			+ " WHERE TRADING_ID = ? AND TCSUBTYPE_ID = 'OrderTCOrderComment' ORDER BY SEQUENCE, TERMCOND_ID";

	private String rfqId;
	private OrderCommentData[] comments = new OrderCommentData[0];

	public OrderCommentList() {
	}

	public void setRfqId(String rfqId) {
		this.rfqId = rfqId;
	}

	public void populate() throws Exception {
		// A null or blank id yields an empty array without a query. Otherwise the trimmed id must
		// parse as a long, or Long.valueOf throws NumberFormatException.
		if (rfqId == null || rfqId.trim().length() == 0) {
			comments = new OrderCommentData[0];
			return;
		}
		Vector rows = new ServerJDBCHelperAccessBean().executeParameterizedQuery(SQL, new Object[] { Long.valueOf(rfqId.trim()) });
		comments = new OrderCommentData[rows.size()];
		for (int i = 0; i < rows.size(); i++) {
			Vector row = (Vector) rows.elementAt(i);
			comments[i] = new OrderCommentData(text(row.elementAt(0)), text(row.elementAt(1)), text(row.elementAt(2)));
		}
	}

	/**
	 * Null columns become "" and other values are trimmed, so fixed-width padding is dropped from
	 * the flags.
	 */
	private static String text(Object value) {
		return value == null ? "" : value.toString().trim();
	}

	/**
	 * @return the order comment terms, after populate
	 */
	public OrderCommentData[] getComments() {
		return comments;
	}
}
