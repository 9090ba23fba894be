/*
 * Immutable holder for one row of the pick batch list, built by PickBatchListDataBean.populate
 * with the batch id, logon id and last-update time as strings.
 */
package com.ibm.commerce.inventory.beans;

import java.io.Serializable;

/**
 * One pick batch of a fulfillment center, in the list that PickBatchListDataBean gives: its id,
 * the logon id of the user who made it and when.
 */
public class PickBatchDataBean implements Serializable {

	private static final long serialVersionUID = 1L;

	private final String pickBatchId;
	private final String logOnId;
	private final String lastUpdate;

	/**
	 * logOnId is null when the batch's member has no USERREG row, because the query reaches that
	 * table through an outer join.
	 */
	public PickBatchDataBean(String pickBatchId, String logOnId, String lastUpdate) {
		this.pickBatchId = pickBatchId;
		this.logOnId = logOnId;
		this.lastUpdate = lastUpdate;
	}

	public String getPickBatchId() {
		return pickBatchId;
	}

	public String getLogOnId() {
		return logOnId;
	}

	/** When the batch was made, in the JDBC timestamp form (yyyy-mm-dd hh:mm:ss.f). */
	public String getLastUpdate() {
		return lastUpdate;
	}
}
