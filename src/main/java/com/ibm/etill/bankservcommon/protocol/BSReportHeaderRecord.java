/*
 * Keeps a report header line as the raw string it was given, without splitting it into columns.
 */
package com.ibm.etill.bankservcommon.protocol;

/**
 *
 * This is the class representing a BankServ report header object.
 *
 */
public final class BSReportHeaderRecord extends BSObject
{
	private static String Copyright() { return " Licensed Materials - Property of Example Vendor (c) Copyright Example Vendor 1997, 2001.  All Rights Reserved.   US Government Users Restricted Rights - Use, duplication or  disclosure restricted by GSA ADP Schedule Contract with Example Vendor."; };


	private String infoID;
	private String infoName;
	private String infoBusinessName;
	private String infoStreet1;
	private String infoStreet2;
	private String infoCity;
	private String infoState;
	private String infoZip;
	private String infoCountry;
	private String termID;
	private String termNumber;
	private String bankNumber;
	private String data;

	/*
	 * Constructor
	 */
	public BSReportHeaderRecord(String recordData)
	{
		data = recordData;
	}

	/*
	 * debugger output
	 */
	public String toString()
	{
		// Returns the stored line unchanged, so a header built from null shows as "null" in
		// BSReport's output.
		return data;
	}
}
