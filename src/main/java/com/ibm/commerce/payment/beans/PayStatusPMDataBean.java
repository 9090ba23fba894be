/*
 * Computes, on populate, two strings for a page from the request property orderId. One query ranks
 * the order's payments newest first, and only the top row is read. Both values are reset at the
 * start, so a bean reused for another order never keeps earlier results.
 */
package com.ibm.commerce.payment.beans;

import java.util.Vector;

import com.ibm.commerce.base.objects.ServerJDBCHelperAccessBean;
import com.ibm.commerce.beans.SmartDataBeanImpl;

/**
 * The payment status of the order of the request property orderId, as the payment plug-in controller
 * keeps it: the state of the order's latest payment (PPCPAYMENT of the order's payment instructions,
 * PPCPAYINST) by name (NEW, APPROVING, APPROVED, FAILED, CANCELED, EXPIRED) and the common address
 * verification code of its response (0 complete match, 1 street address match, 2 postal code match,
 * 3 no match, other codes for other responses); none where the order has no payment.
 */
public class PayStatusPMDataBean extends SmartDataBeanImpl {

	private static final long serialVersionUID = 1L;

	private static final String SQL = "SELECT P.STATE, P.AVSCOMMONCODE FROM PPCPAYMENT P, PPCPAYINST I"
			+ " WHERE P.PPCPAYINST_ID = I.PPCPAYINST_ID AND I.ORDER_ID = ?"
			+ " AND (P.MARKFORDELETE IS NULL OR P.MARKFORDELETE = 0) ORDER BY P.TIMECREATED DESC, P.PPCPAYMENT_ID DESC";

	/** The states of a payment (PPCPAYMENT.STATE), by their numbers. */
	private static final String[] STATES = { "NEW", "APPROVING", "APPROVED", "FAILED", "CANCELED", "EXPIRED" };

	private String paymentState;

	private String commonAVSCode;

	public PayStatusPMDataBean() {
	}

	public void populate() throws Exception {
		paymentState = null;
		commonAVSCode = null;
		// With no request properties, or a missing or blank orderId, the method returns with both
		// values null and runs no query. A non-blank value that is not a number makes Long.valueOf
		// throw.
		String orderId = getRequestProperties() == null ? null : getRequestProperties().getString("orderId", null);
		if (orderId == null || orderId.trim().length() == 0) {
			return;
		}
		Vector rows = new ServerJDBCHelperAccessBean().executeParameterizedQuery(SQL,
				new Object[] { Long.valueOf(orderId.trim()) });
		// Rows come newest TIMECREATED first, with ties broken by the higher PPCPAYMENT_ID, so
		// element 0 is the latest payment that is not marked for delete.
		if (!rows.isEmpty()) {
			Vector row = (Vector) rows.elementAt(0);
			if (row.elementAt(0) != null) {
				int state = ((Number) row.elementAt(0)).intValue();
				// A known number maps to its name, so 2 gives "APPROVED". A number outside 0 to 5,
				// such as 7, is kept as its digits, "7".
				paymentState = state >= 0 && state < STATES.length ? STATES[state] : String.valueOf(state);
			}
			// A null code stays null rather than becoming the text "null".
			commonAVSCode = row.elementAt(1) == null ? null : row.elementAt(1).toString();
		}
	}

	/**
	 * @return the state of the order's latest payment; null where it has none
	 */
	public String getPaymentState() {
		return paymentState;
	}

	/**
	 * @return the common address verification code of the order's latest payment; null where none
	 */
	public String getCommonAVSCode() {
		return commonAVSCode;
	}
}
