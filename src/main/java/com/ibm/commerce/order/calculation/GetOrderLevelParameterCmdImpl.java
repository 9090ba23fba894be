/*
 * Builds one SUM query over ORDIADJUST joined to ORDADJUST and CALCODE, restricted to the order,
 * the usage, display level 1 and the given items, and keeps the sum as the amount. Callers set the
 * order, the items and the usage, execute, then read getAmount; reset clears the order, the items
 * and the amount for reuse.
 */
package com.ibm.commerce.order.calculation;

import com.ibm.commerce.base.objects.ServerJDBCHelperAccessBean;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.order.objects.OrderAccessBean;
import com.ibm.commerce.order.objects.OrderItemAccessBean;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.ras.ECMessageHelper;

import java.math.BigDecimal;
import java.util.Vector;

/**
 * Totals the order items' shares (ORDIADJUST) of the order's adjustments (ORDADJUST) whose calculation
 * codes are of the calculation usage and shown at the order level (CALCODE.DISPLAYLEVEL 1).
 */
public class GetOrderLevelParameterCmdImpl extends CalculationCmdImpl implements GetOrderLevelParameterCmd {

	private static final String CLASSNAME = GetOrderLevelParameterCmdImpl.class.getName();

	/** The display level of the calculation codes shown with the order, not with its items. */
	private static final Integer ORDER_LEVEL = Integer.valueOf(1);

	/**
	 * Ends with an open IN list that performExecute closes after one placeholder per item.
	 */
	private static final String SQL = "SELECT SUM(ORDIADJUST.AMOUNT) FROM ORDIADJUST, ORDADJUST, CALCODE"
			+ " WHERE ORDIADJUST.ORDADJUST_ID = ORDADJUST.ORDADJUST_ID AND ORDADJUST.CALCODE_ID = CALCODE.CALCODE_ID"
			+ " AND ORDADJUST.ORDERS_ID = ? AND CALCODE.CALUSAGE_ID = ? AND CALCODE.DISPLAYLEVEL = ?"
			+ " AND ORDIADJUST.ORDERITEMS_ID IN (";

	private OrderAccessBean iOrder;

	private OrderItemAccessBean[] iOrderItems;

	private BigDecimal iAmount;

	public GetOrderLevelParameterCmdImpl() {
		super();
	}

	public void setOrder(OrderAccessBean order) {
		iOrder = order;
	}

	public void setOrderItems(OrderItemAccessBean[] orderItems) {
		iOrderItems = orderItems;
	}

	public BigDecimal getAmount() {
		return iAmount;
	}

	public void performExecute() throws ECException {
		// Cleared first so a rerun never reports the previous amount; a missing or empty item list
		// answers null without querying.
		iAmount = null;
		if (iOrderItems == null || iOrderItems.length == 0) {
			return;
		}
		try {
			StringBuffer sql = new StringBuffer(SQL);
			Vector params = new Vector();
			// The order is read only here, so it must be set whenever items are given. Parameters
			// follow the placeholders: for two items the values are the order id, the usage, 1,
			// then the two item ids, and the text ends in IN (?, ?).
			params.addElement(iOrder.getOrderIdInEJBType());
			params.addElement(getUsageId());
			params.addElement(ORDER_LEVEL);
			for (int i = 0; i < iOrderItems.length; i++) {
				sql.append(i == 0 ? "?" : ", ?");
				params.addElement(iOrderItems[i].getOrderItemIdInEJBType());
			}
			sql.append(")");
			Vector rows = new ServerJDBCHelperAccessBean().executeParameterizedQuery(sql.toString(), params.toArray());
			if (!rows.isEmpty()) {
				Object total = ((Vector) rows.elementAt(0)).elementAt(0);
				// SUM over no matching rows gives a single null, kept as null rather than zero; a
				// number of any driver type becomes a BigDecimal through its text.
				iAmount = total == null ? null : new BigDecimal(total.toString());
			}
		} catch (Exception e) {
			// Any failure, from the access beans or from the query, is wrapped in a system
			// exception.
			throw new ECSystemException(ECMessage._ERR_GENERIC, CLASSNAME, "performExecute",
					ECMessageHelper.generateMsgParms(e.toString()), e);
		}
	}

	public void reset() {
		super.reset();
		iOrder = null;
		iOrderItems = null;
		iAmount = null;
	}
}
