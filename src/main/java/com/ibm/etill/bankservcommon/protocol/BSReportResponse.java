package com.ibm.etill.bankservcommon.protocol;

import java.util.Hashtable;

/**
 *
 * This is the class representing a BankServ REPORT response
 *
 */
public final class BSReportResponse extends BSResponse
{
	private static String Copyright() { return " Licensed Materials - Property of Example Vendor (c) Copyright Example Vendor 1997, 2001.  All Rights Reserved.   US Government Users Restricted Rights - Use, duplication or  disclosure restricted by GSA ADP Schedule Contract with Example Vendor."; };


	/*
	 * Constructor
	 * @param parms - table of name-value pairs
	 */
	public BSReportResponse(Hashtable parms)
	{
		super(parms);
	}

	/*
	 * Constructor
	 * @param theStatus - status code
	 * @param theStatusMessage - status message
	 */
	public BSReportResponse(String theStatus, String theStatusMessage)
	{
		super(theStatus, theStatusMessage);
	}

	/*
	 * debugger output
	 */
	public String toString()
	{
		return (new StringBuffer()).
		append("BSStatusResponse [").append(LINE_SEPARATOR).
		append(indentString(super.toString())).append(LINE_SEPARATOR).
		append("]").append(LINE_SEPARATOR).
		toString();	
	}
}
