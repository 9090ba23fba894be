/*
 * Smart data bean that loads the order releases of one pick batch. setPickBatchId must be called
 * before populate, which runs one parameterized query and turns each row into a PackslipDataBean.
 * getPackslipList returns null until populate has run.
 */
package com.ibm.commerce.inventory.beans;

import com.ibm.commerce.base.objects.ServerJDBCHelperAccessBean;
import com.ibm.commerce.beans.SmartDataBeanImpl;

import java.util.Vector;

/**
 * The order releases (ORDRELEASE rows) of a pick batch, by order and release number, for the
 * pack slip list of the fulfillment pages.
 */
public class PackslipListDataBean extends SmartDataBeanImpl {

	private static final long serialVersionUID = 1L;

	/**
	 * Rows come sorted by order id and then release number, so the releases of the same order sit
	 * next to each other.
	 */
	private static final String SELECT_RELEASES = "SELECT ORDERS_ID, ORDRELEASENUM, MEMBER_ID, LASTUPDATE"
			+ " FROM ORDRELEASE WHERE PICKBATCH_ID = ? ORDER BY ORDERS_ID, ORDRELEASENUM";

	private String pickBatchId;
	private PackslipDataBean[] packslipList;

	public PackslipListDataBean() {
	}

	public void setPickBatchId(String pickBatchId) {
		this.pickBatchId = pickBatchId;
	}

	public void populate() throws Exception {
		// Long.valueOf does no trimming and throws NumberFormatException for a null, blank or
		// padded id. The exception leaves packslipList as it was.
		Vector rows = new ServerJDBCHelperAccessBean().executeParameterizedQuery(SELECT_RELEASES,
				new Object[] { Long.valueOf(pickBatchId) });
		packslipList = new PackslipDataBean[rows.size()];
		for (int i = 0; i < rows.size(); i++) {
			Vector row = (Vector) rows.elementAt(i);
			packslipList[i] = new PackslipDataBean(text(row.elementAt(0)), text(row.elementAt(1)),
					text(row.elementAt(2)), text(row.elementAt(3)));
		}
	}

	/**
	 * Converts any column type, such as a numeric ORDERS_ID or a Timestamp LASTUPDATE, with
	 * String.valueOf. It keeps SQL NULL as null instead of the text "null".
	 */
	private static String text(Object value) {
		return value == null ? null : String.valueOf(value);
	}

	/**
	 * @return the pick batch's order releases, after populate
	 */
	public PackslipDataBean[] getPackslipList() {
		return packslipList;
	}
}
