/*
 * Lists the wallet coupon ids that are applied to one order. Call setOrderId and then populate,
 * which runs one parameterized query and turns the first column of each row into a Long, in
 * ascending BC_ID order.
 */
package com.ibm.commerce.couponredemption.databeans;

import com.ibm.commerce.base.objects.ServerJDBCHelperAccessBean;
import com.ibm.commerce.beans.SmartDataBeanImpl;

import java.util.Vector;

/**
 * The coupons of the shoppers' coupon wallets (COUPONWALLET) that are applied to an order, by their
 * ids (BC_ID), for the order editing pages.
 */
public class ViewAppliedCouponDataBean extends SmartDataBeanImpl {

	private static final long serialVersionUID = 1L;

	private static final String SQL = "SELECT BC_ID FROM COUPONWALLET WHERE ORDERS_ID = ? ORDER BY BC_ID";

	private Long orderId;

	private Vector bcIds = new Vector();

	public ViewAppliedCouponDataBean() {
	}

	public void setOrderId(Long orderId) {
		this.orderId = orderId;
	}

	public void populate() throws Exception {
		// The vector is replaced on every call, so repeating populate does not duplicate ids.
		// Before the first call, getBcIds gives an empty vector.
		bcIds = new Vector();
		Vector rows = new ServerJDBCHelperAccessBean().executeParameterizedQuery(SQL, new Object[] { orderId });
		for (int i = 0; i < rows.size(); i++) {
			// Each row arrives as a Vector of column values, and only column 0 (BC_ID) is read,
			// through its string form.
			bcIds.addElement(Long.valueOf(((Vector) rows.elementAt(i)).elementAt(0).toString()));
		}
	}

	/**
	 * @return the ids (Long) of the coupons applied to the order, after populate
	 */
	public Vector getBcIds() {
		return bcIds;
	}
}
