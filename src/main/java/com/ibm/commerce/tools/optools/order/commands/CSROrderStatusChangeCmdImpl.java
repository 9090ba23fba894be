/*
 * Updates status and last-update time with plain SQL. For each order ID in turn it updates the
 * ORDERS row, then all of that order's ORDERITEMS rows, and stamps every row with the same time.
 */
package com.ibm.commerce.tools.optools.order.commands;

import java.sql.Timestamp;
import java.util.Vector;

import com.ibm.commerce.base.objects.ServerJDBCHelperAccessBean;
import com.ibm.commerce.command.TaskCommandImpl;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.ras.ECMessage;

/**
 * Gives each order set, and its items, the new status, and marks when they were last updated.
 */
public class CSROrderStatusChangeCmdImpl extends TaskCommandImpl implements CSROrderStatusChangeCmd {

	private static final String CLASSNAME = CSROrderStatusChangeCmdImpl.class.getName();

	private static final String ORDER_SQL = "UPDATE ORDERS SET STATUS = ?, LASTUPDATE = ? WHERE ORDERS_ID = ?";

	private static final String ITEMS_SQL = "UPDATE ORDERITEMS SET STATUS = ?, LASTUPDATE = ? WHERE ORDERS_ID = ?";

	private String newStatus;
	private Vector orderIds = new Vector();

	public void setNewStatus(String newStatus) {
		this.newStatus = newStatus;
	}

	public void setOrderIds(Vector orderIds) {
		// A null vector becomes an empty one, so performExecute then changes nothing.
		this.orderIds = orderIds == null ? new Vector() : orderIds;
	}

	public void performExecute() throws ECException {
		final String METHODNAME = "performExecute";
		super.performExecute();
		try {
			ServerJDBCHelperAccessBean jdbc = new ServerJDBCHelperAccessBean();
			Timestamp now = new Timestamp(System.currentTimeMillis());
			for (int i = 0; i < orderIds.size(); i++) {
				// Each element's string form is trimmed and parsed, so Strings and Longs both
				// work. A non-numeric element stops the loop with a system error, after the
				// updates for the earlier orders have already run.
				Long orderId = Long.valueOf(orderIds.elementAt(i).toString().trim());
				jdbc.executeParameterizedUpdate(ORDER_SQL, new Object[] { newStatus, now, orderId });
				jdbc.executeParameterizedUpdate(ITEMS_SQL, new Object[] { newStatus, now, orderId });
			}
		} catch (Exception e) {
			// Failures are wrapped as a generic system error carrying the cause's text.
			throw new ECSystemException(ECMessage._ERR_GENERIC, CLASSNAME, METHODNAME, new Object[] { e.toString() }, e);
		}
	}
}
