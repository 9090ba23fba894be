/*
 * Collects one report: a single header record and an ordered list of detail records, each built
 * from a raw record string as it is added.
 */
package com.ibm.etill.bankservcommon.protocol;

import com.ibm.etill.framework.log.Trace;

import java.util.Vector;

/**
 *
 * This is the class representing a BankServ REPORT object.
 *
 */
public final class BSReport extends BSObject
{
	private static String Copyright() { return " Licensed Materials - Property of Example Vendor (c) Copyright Example Vendor 1997, 2001.  All Rights Reserved.   US Government Users Restricted Rights - Use, duplication or  disclosure restricted by GSA ADP Schedule Contract with Example Vendor."; };


	private Vector detailRecords;
	private BSReportHeaderRecord headerRecord;
	private String merchantPin;
	private String date;

	/*
	 * Constructor
	 * @param theMerchantPin - merchant pin
	 * @param theDate - report date
	 */
	public BSReport(String theMerchantPin, String theDate)
	{
		if (Trace.isAnyoneTracing()) Trace.traceFunctionEntry("BankServACH", "BSReport()");
		detailRecords = new Vector();
		objectName = "REPORT";
		merchantPin = theMerchantPin;
		date = theDate;
		if (Trace.isAnyoneTracing()) Trace.traceFunctionExit("BankServACH", "BSReport()");
	}

	/*
	 *  Returns the vector of details for this report
	 */
	public Vector getDetailRecords()
	{
		// Returns the live Vector, so callers see later additions and can alter the list.
		return detailRecords;
	}

	/*
	 *  Returns the header record for this report
	 */
	public BSReportHeaderRecord getHeaderRecord()
	{
		return headerRecord;
	}

	/**
	 * Each call replaces the previous header; the string is stored as given.
	 */
	public void addHeaderRecord(String recordString)
	{
		headerRecord = new BSReportHeaderRecord(recordString);
	}
	/**
	 * Parses the string at once, so a detail line shorter than its last column throws here and
	 * nothing is appended.
	 */
	public void addDetailRecord(String recordString)
	{
		detailRecords.addElement(new BSReportDetailRecord(recordString));
	}

	/*
	 * debugger output
	 */
	public String toString()
	{
		// An empty list prints as "empty"; both nested outputs are indented two spaces per line.
		return (new StringBuffer()).
		append("BSReport [n").append(LINE_SEPARATOR).
		append("  headerRecord                = ").append(headerRecord == null ? "null" : headerRecord.toString()).append(",").append(LINE_SEPARATOR).
		append("  detailRecords               = ").append(indentString(detailRecords.size() == 0 ? "empty" : detailRecords.toString())).append(",").append(LINE_SEPARATOR).
		append(indentString(super.toString())).
		append("]").

		toString();	
	}
}
