/*
 * Holds one order-history entry as named properties in the inherited Session data, read and
 * written through typed getters and setters keyed by the PROP_ constants. The constructor stamps
 * the entry with the current time and gives most other fields a default, so callers can read an
 * entry before filling it in.
 */
package com.ibm.commerce.telesales.model;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * This class is used for displaying order history.
 */
public class OrderHistoryInformation extends Session {
	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006";
	
	public static final String PROP_RECORDED_TIME = "RecordedTime";
	public static final String PROP_REASON = "Reason";
	public static final String PROP_RECORDED_BY = "RecordedBy";
	public static final String PROP_COMMENT = "Comment";
	public static final String PROP_TYPE = "Type";
	public static final String PROP_VERSION = "Version";
	public static final String PROP_CHANGE_REASON_ID = "ChangeReasonId";
	
	/**
	 * The pattern uses HH, the 24-hour clock; Z writes the offset as +0000 style.
	 */
	public static final String BOD_DATE_TIME_ZONE_FORMAT = "yyyy-MM-dd'T'HH:mm:ssZ"; //$NON-NLS-1$

	/**
	 * The time is formatted with the JVM default time zone, so the stored RecordedTime carries
	 * that zone's offset. Reason, RecordedBy, Comment and Type start as empty strings and Version
	 * as 0, but ChangeReasonId is left unset, so getChangeReasonId returns null until
	 * setChangeReasonId is called.
	 */
	public OrderHistoryInformation() {
		SimpleDateFormat sdf = new SimpleDateFormat(BOD_DATE_TIME_ZONE_FORMAT);
		String dateTime = sdf.format(new Date());
		setData(PROP_RECORDED_TIME, dateTime);
		setData(PROP_REASON, ""); //$NON-NLS-1$
		setData(PROP_RECORDED_BY, ""); //$NON-NLS-1$		
		setData(PROP_COMMENT, ""); //$NON-NLS-1$
		setData(PROP_TYPE, ""); //$NON-NLS-1$
		setData(PROP_VERSION, new Short("0")); //$NON-NLS-1$
	}
	
	/**
	 * Falls back to an empty string if the time was set to null after construction.
	 */
	public String getRecordedTime() {
		String recordedTime = (String) getData(PROP_RECORDED_TIME);
		return recordedTime == null ? "" : recordedTime; //$NON-NLS-1$
	}
	
	public void setRecordedTime(String recordedTime) {
		setData(PROP_RECORDED_TIME, recordedTime);
	}
	
	public String getReason() {
		return (String) getData(PROP_REASON);
	}
	
	public void setReason(String reason) {
		setData(PROP_REASON, reason);
	}
	
	public String getRecordedBy() {
		return (String) getData(PROP_RECORDED_BY);
	}
	
	public void setRecordedBy(String recordedBy) {
		setData(PROP_RECORDED_BY, recordedBy);
	}
	
	public String getComment() {
		return (String) getData(PROP_COMMENT);
	}
	
	public void setComment(String comment) {
		setData(PROP_COMMENT, comment);
	}
	
	public String getType() {
		return (String) getData(PROP_TYPE);
	}
	
	public void setType(String type) {
		setData(PROP_TYPE, type);
	}
	
	/**
	 * The cast expects a Short, the type stored by the constructor and by setVersion.
	 */
	public Short getVersion() {
		return (Short) getData(PROP_VERSION);
	}
	
	public void setVersion(Short version) {
		setData(PROP_VERSION, version);
	}
	
	public String getChangeReasonId() {
		return (String) getData(PROP_CHANGE_REASON_ID);
	}
	
	public void setChangeReasonId(String changeReasonId) {
		setData(PROP_CHANGE_REASON_ID, changeReasonId);
	}
}
