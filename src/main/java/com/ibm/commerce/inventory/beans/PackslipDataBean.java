/*
 * Immutable, serializable holder for one ORDRELEASE row, with the order id, release number, member
 * id and last-update time all kept as strings. PackslipListDataBean.populate builds one for each
 * query row, and the fields cannot change afterwards.
 */
package com.ibm.commerce.inventory.beans;

import java.io.Serializable;

/**
 * One order release of a pick batch, whose pack slip can be shown, in the list that
 * PackslipListDataBean gives.
 */
public class PackslipDataBean implements Serializable {

	private static final long serialVersionUID = 1L;

	private final String ordersId;
	private final String ordReleaseNum;
	private final String memberId;
	private final String lastUpdate;

	/**
	 * Stores the values as given, with no checks. Any of them may be null when its column was
	 * null.
	 */
	public PackslipDataBean(String ordersId, String ordReleaseNum, String memberId, String lastUpdate) {
		this.ordersId = ordersId;
		this.ordReleaseNum = ordReleaseNum;
		this.memberId = memberId;
		this.lastUpdate = lastUpdate;
	}

	public String getOrdersId() {
		return ordersId;
	}

	public String getOrdReleaseNum() {
		return ordReleaseNum;
	}

	/** The member of the release. */
	public String getmemberId() {
		return memberId;
	}

	/** When the release was last updated, in the JDBC timestamp form (yyyy-mm-dd hh:mm:ss.f). */
	public String getLastUpdate() {
		return lastUpdate;
	}
}
