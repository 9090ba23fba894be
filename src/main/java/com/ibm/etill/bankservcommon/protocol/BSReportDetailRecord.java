/*
 * Splits one fixed-width report detail line into column values by character position, keeping each
 * slice exactly as it appears, padding included.
 */
package com.ibm.etill.bankservcommon.protocol;

import com.ibm.etill.bankservcommon.BankServConstants;

/**
 *
 * This is the class representing the BankServ REPORT DETAIL object.
 *
 */
public final class BSReportDetailRecord extends BSObject implements BankServConstants
{
	private static String Copyright() { return " Licensed Materials - Property of Example Vendor (c) Copyright Example Vendor 1997, 2001.  All Rights Reserved.   US Government Users Restricted Rights - Use, duplication or  disclosure restricted by GSA ADP Schedule Contract with Example Vendor."; };


	/**
	 * Fields are package-private, so other classes in this package can read them directly.
	 */
	String detailID;
	String headerID;
	String detailType;
	String transactionID;
	String transactionNumber;
	String authorizedAmount;
	String authorizedDate;
	String transactionType;
	String lastSixDigits;

	/*
	 * Constructor
	 * @param recordString - fixed-width detail record string from the report
	 */
	public BSReportDetailRecord(String recordString)
	{
		// The string must be at least 197 characters or substring throws
		// StringIndexOutOfBoundsException; a null string throws NullPointerException. Characters 6
		// to 11 are not read.
		detailID          = recordString.substring(0, 6);
		detailType        = recordString.substring(12, 18);
		// From position 12 on, each end index is the next start, giving widths 6, 38, 100, 14, 12,
		// 10 and 5 in the order assigned.
		transactionID     = recordString.substring(18, 56);
		transactionNumber = recordString.substring(56, 156);
		// Amount and date are kept as raw text; no numeric or date parsing happens here.
		authorizedAmount  = recordString.substring(156, 170);
		authorizedDate    = recordString.substring(170, 182);
		lastSixDigits     = recordString.substring(182, 192);
		transactionType   = recordString.substring(192, 197);
	}
	/*
	 * debugger output
	 */
	public String toString()
	{
		return (new StringBuffer()).
		append("BSReportDetailRecord [").append(LINE_SEPARATOR).
		append("  detailID          = ").append(detailID).append(",").append(LINE_SEPARATOR).
		append("  headerID          = ").append(headerID).append(",").append(LINE_SEPARATOR).
		append("  detailType        = ").append(detailType).append(",").append(LINE_SEPARATOR).
		append("  transactionID     = ").append(transactionID).append(",").append(LINE_SEPARATOR).
		append("  transactionNumber = ").append(transactionNumber).append(",").append(LINE_SEPARATOR).
		append("  authorizedAmount  = ").append(authorizedAmount).append(",").append(LINE_SEPARATOR).
		append("  authorizedDate    = ").append(authorizedDate).append(",").append(LINE_SEPARATOR).
		append("  transactionType   = ").append(transactionType).append(",").append(LINE_SEPARATOR).
		append("  lastSixDigits     = ").append(lastSixDigits).append(",").append(LINE_SEPARATOR).
		append(indentString(super.toString())).append(LINE_SEPARATOR).
		append("]").
		toString();
	}
}
