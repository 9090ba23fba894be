/*
 * Holds one recorded change to an order, namely the comment, reason, recorder and time, as keyed
 * values. OrderVersion collects these objects in its changes list.
 */
package com.ibm.commerce.telesales.model;

/**
 * A change recorded in an order version: who made it, when and why.
 */
public class OrderChangeInformation extends Session {

	private final static String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006"; //$NON-NLS-1$

	// Data keys
	public static final String PROP_COMMENT = "comment"; //$NON-NLS-1$
	/**
	 * Every value is kept as the String it was set to; nothing here parses or checks it.
	 */
	public static final String PROP_REASON = "reason"; //$NON-NLS-1$
	public static final String PROP_RECORDED_BY = "recordedBy"; //$NON-NLS-1$
	public static final String PROP_RECORDED_TIME = "recordedTime"; //$NON-NLS-1$

	public void setComment(String comment) {
		setData(PROP_COMMENT, comment);
	}

	public void setReason(String reason) {
		setData(PROP_REASON, reason);
	}

	public void setRecordedBy(String recordedBy) {
		setData(PROP_RECORDED_BY, recordedBy);
	}

	/**
	 * Returns the recorded time as the raw string that was stored, or null when it was never set.
	 */
	public String getRecordedTime() {
		return (String) getData(PROP_RECORDED_TIME);
	}

	public void setRecordedTime(String recordedTime) {
		setData(PROP_RECORDED_TIME, recordedTime);
	}
}
