/*
 * Pairs a cassette work item with the time it is due, in milliseconds since the epoch; both are
 * fixed at construction. Supervisor.addItemToTimerQueue orders the timer queue by this time. The
 * timer thread moves the work item to the service queue once that time has passed.
 */
package com.ibm.etill.framework.supervisor;

import com.ibm.etill.framework.cassette.CassetteWorkItem;
import com.ibm.etill.framework.payapi.ETillAbortOperation;

/**
 * A cassette work item to be carried out at a given time, once it is added to the supervisor's
 * timer queue. Until then it can be taken off the queue again.
 */
public class TimeableTransaction {

	private CassetteWorkItem workItem;
	private long executeTime;

	/**
	 * @param workItem    the work to carry out
	 * @param executeTime when, in milliseconds since the epoch; a time already past means at once
	 */
	public TimeableTransaction(CassetteWorkItem workItem, long executeTime) throws ETillAbortOperation {
		this.workItem = workItem;
		this.executeTime = executeTime;
	}

	public CassetteWorkItem getWorkItem() {
		return workItem;
	}

	public long getExecuteTime() {
		return executeTime;
	}

} // TimeableTransaction
