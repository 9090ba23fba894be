package com.ibm.commerce.foundation.dataload.report;

import java.util.Date;

/**
 * The summary report of one load item: when it ran, how long its phases took and how much data
 * it processed, committed and rolled back.
 */
public class LoadItemReport {

	/**
	 * Copyright.
	 */
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	private Date iStartDate = null;

	private Date iEndDate = null;

	private Long iInitializationTime = null;

	private Long iLoaderTime = null;

	private Long iCommitTime = null;

	private Long iFlushTime = null;

	private Integer iAmountOfDataProcessed = null;

	private Integer iAmountOfDataObjectsProcessed = null;

	private Integer iAmountOfDataObjectsCommitted = null;

	private Integer iAmountOfDataObjectsRolledBack = null;

	public void setStartDate(Date aStartDate) {
		iStartDate = aStartDate;
	}

	public void setEndDate(Date aEndDate) {
		iEndDate = aEndDate;
	}

	public void setInitializationTime(Long aInitializationTime) {
		iInitializationTime = aInitializationTime;
	}

	public void setLoaderTime(Long aLoaderTime) {
		iLoaderTime = aLoaderTime;
	}

	public Long getCommitTime() {
		return iCommitTime;
	}

	public void setCommitTime(Long aCommitTime) {
		iCommitTime = aCommitTime;
	}

	public Long getFlushTime() {
		return iFlushTime;
	}

	public void setFlushTime(Long aFlushTime) {
		iFlushTime = aFlushTime;
	}

	public void setAmountOfDataProcessed(Integer aAmountOfDataProcessed) {
		iAmountOfDataProcessed = aAmountOfDataProcessed;
	}

	public Integer getAmountOfDataObjectsProcessed() {
		return iAmountOfDataObjectsProcessed;
	}

	public void setAmountOfDataObjectsProcessed(Integer aAmountOfDataObjectsProcessed) {
		iAmountOfDataObjectsProcessed = aAmountOfDataObjectsProcessed;
	}

	public Integer getAmountOfDataObjectsCommitted() {
		return iAmountOfDataObjectsCommitted;
	}

	public void setAmountOfDataObjectsCommitted(Integer aAmountOfDataObjectsCommitted) {
		iAmountOfDataObjectsCommitted = aAmountOfDataObjectsCommitted;
	}

	public void setAmountOfDataObjectsRolledBack(Integer aAmountOfDataObjectsRolledBack) {
		iAmountOfDataObjectsRolledBack = aAmountOfDataObjectsRolledBack;
	}

	/**
	 * @return the figures of the report on one line
	 */
	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append("startDate=").append(iStartDate); //$NON-NLS-1$
		sb.append(" endDate=").append(iEndDate); //$NON-NLS-1$
		sb.append(" initializationTime=").append(iInitializationTime); //$NON-NLS-1$
		sb.append(" loaderTime=").append(iLoaderTime); //$NON-NLS-1$
		sb.append(" commitTime=").append(iCommitTime); //$NON-NLS-1$
		sb.append(" flushTime=").append(iFlushTime); //$NON-NLS-1$
		sb.append(" dataProcessed=").append(iAmountOfDataProcessed); //$NON-NLS-1$
		sb.append(" dataObjectsProcessed=").append(iAmountOfDataObjectsProcessed); //$NON-NLS-1$
		sb.append(" dataObjectsCommitted=").append(iAmountOfDataObjectsCommitted); //$NON-NLS-1$
		sb.append(" dataObjectsRolledBack=").append(iAmountOfDataObjectsRolledBack); //$NON-NLS-1$
		return sb.toString();
	}
}
