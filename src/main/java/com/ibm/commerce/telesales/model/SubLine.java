/*
 * Adds four string entries to a line, all kept in the inherited data store through setData and
 * getData. The earliest ship date, fulfillment center and status code each have a getter and a
 * setter.
 */
package com.ibm.commerce.telesales.model;

/**
 * A part of a line that is fulfilled on its own: the quantity, the fulfillment center, the earliest ship date and the status.
 */
public class SubLine extends Line {

	private final static String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006"; //$NON-NLS-1$

	// Data keys
	public static final String PROP_EARLIEST_SHIP_DATE = "earliestShipDate"; //$NON-NLS-1$
	public static final String PROP_FULFILLMENT_CENTER = "fulfillmentCenter"; //$NON-NLS-1$
	public static final String PROP_STATUS_CODE = "statusCode"; //$NON-NLS-1$
	public static final String PROP_LINE_NUMBER = "lineNumber"; //$NON-NLS-1$

	public String getEarliestShipDate() {
		return (String) getData(PROP_EARLIEST_SHIP_DATE);
	}

	public void setEarliestShipDate(String earliestShipDate) {
		setData(PROP_EARLIEST_SHIP_DATE, earliestShipDate);
	}

	public String getFulfillmentCenter() {
		return (String) getData(PROP_FULFILLMENT_CENTER);
	}

	public void setFulfillmentCenter(String fulfillmentCenter) {
		setData(PROP_FULFILLMENT_CENTER, fulfillmentCenter);
	}

	public String getStatusCode() {
		return (String) getData(PROP_STATUS_CODE);
	}

	public void setStatusCode(String statusCode) {
		setData(PROP_STATUS_CODE, statusCode);
	}

	/**
	 * The line number has only a setter here; it can be read back only through
	 * getData(PROP_LINE_NUMBER).
	 */
	public void setLineNumber(String lineNumber) {
		setData(PROP_LINE_NUMBER, lineNumber);
	}
}
