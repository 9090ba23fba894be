/*
 * A REPORT request carrying the merchant pin and a four-digit numeric file date, built from
 * name-value pairs or plain values and written back out as name=value pairs.
 */
package com.ibm.etill.bankservcommon.protocol;

import java.util.Hashtable;

/**
 *
 * This is the class representing a BankServ REPORT request
 *
 */
public class BSReportRequest extends BSRequest
{
	private static String Copyright() { return " Licensed Materials - Property of Example Vendor (c) Copyright Example Vendor 1997, 2001.  All Rights Reserved.   US Government Users Restricted Rights - Use, duplication or  disclosure restricted by GSA ADP Schedule Contract with Example Vendor."; };


	private String fileDate;

	/**
	 * One shared template checks BT_FILE_DATE: exactly 4 characters that parse as a long.
	 */
	private static BSNumericField fileDateField = new BSNumericField("BT_FILE_DATE", 4, 4);

	/*
	 * Constructor
	 * @param theParms - table of name-value pairs
	 */
	public BSReportRequest(Hashtable theParms)
	{
		// BSRequest reads and checks the pin first; a missing date leaves fileDate null, while a
		// present one that fails the check throws.
		super(theParms);
		fileDate = getElementValue(theParms, "BT_FILE_DATE", fileDateField);
		objectName = "REPORT";
	}

	/*
	 * Constructor
	 * @param theMerchantPin - merchant pin
	 * @param theDate - file date
	 */
	public BSReportRequest(String theMerchantPin, String theDate)
	{
		// Values given here skip all field checks.
		super(theMerchantPin);
		fileDate = theDate;
		objectName = "REPORT";
	}

	public String getFileDate()
	{
		return fileDate;
	}
	public void setFileDate(String value)
	{
		fileDate = value;
	}

	/*
	 * debugger output
	 */
	public String toString()
	{
		return (new StringBuffer()).
		append("BSReportRequest [").append(LINE_SEPARATOR).
		append("  fileDate = ").append(fileDate).append(",").append(LINE_SEPARATOR).
		append(indentString(super.toString())).append(LINE_SEPARATOR).
		append("]").append(LINE_SEPARATOR).

		toString();	
	}

	/*
	 * request output as name=value pairs joined by '&'.
	 */
	public String toRequestString(boolean log)
	{
		// Null values are left out. With log true the pin becomes asterisks of equal length, so
		// pin ab12 and date 1234 give BT_MERCH_PIN=****&BT_FILE_DATE=1234. Nothing is URL-encoded.
		StringBuffer sb = new StringBuffer();
		if (getMerchantPin() != null) addSingleValue(sb, "BT_MERCH_PIN", log ? protect(getMerchantPin()) : getMerchantPin());
		if (getFileDate() != null) addSingleValue(sb, "BT_FILE_DATE", getFileDate());
		return sb.toString();
	}
}
