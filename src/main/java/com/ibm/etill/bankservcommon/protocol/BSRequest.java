package com.ibm.etill.bankservcommon.protocol;

import com.ibm.etill.framework.log.Trace;

import java.util.Hashtable;

/**
 *
 * This is the abstract base class for the BankServ requests.
 *
 */
abstract public class BSRequest extends BSObject
{
	private static String Copyright() { return " Licensed Materials - Property of Example Vendor (c) Copyright Example Vendor 1997, 2001.  All Rights Reserved.   US Government Users Restricted Rights - Use, duplication or  disclosure restricted by GSA ADP Schedule Contract with Example Vendor."; };


	private String merchantPin;

	/**
	 * Pin must be 1 to 200 characters of printable ASCII.
	 */
	private static BSAlphanumericField merchantPinField = new BSAlphanumericField("BT_MERCH_PIN", 1, 200);

	protected BSRequest()
	{
	}

	/*
	 * Constructor
	 * @param theMerchantPin - merchant pin
	 */
	protected BSRequest(String theMerchantPin)
	{
		merchantPin = theMerchantPin;
	}

	/*
	 * Constructor
	 * @param theParms - table of name-value pairs
	 */
	protected BSRequest(Hashtable theParms)
	{
		// Throws if the pin breaks the field rules; a missing pin yields null without error.
		merchantPin = getElementValue(theParms, "BT_MERCH_PIN", merchantPinField);
	}

	/*
	 *  Returns the merchant pin
	 */
	public final String getMerchantPin()
	{
		return merchantPin;
	}
	public final void setMerchantPin(String value)
	{
		merchantPin = value;
	}

	/*
	 * debugger output
	 */
	public String toString()
	{
		return (new StringBuffer()).
		append("BSRequest [").append(LINE_SEPARATOR).
		append("  merchantPin    = ").append(merchantPin).append(",").append(LINE_SEPARATOR).
		append(indentString(super.toString())).
		append("]").append(LINE_SEPARATOR).
		toString();
	}

	/*
	 * request output as name=value pairs; the flag marks output meant for logging.
	 */
	public abstract String toRequestString(boolean log);

	/**
	 * Masks every character with '*', keeping the length; null input throws.
	 */
	protected String protect(String value)
	{
		StringBuffer sb = new StringBuffer(value.length());
		for (int i = 0; i < value.length(); i++) sb.append("*");
		return sb.toString();
	}

	/**
	* Create the appropriate object from an incoming set of name-value pairs.
	* @param theParms - table of name-value pairs
	*/
	public static Object newObject(Hashtable theParms) 
	{
		// REQUEST
		String elementName = (String)theParms.get("REQUEST");
		// A missing REQUEST entry is rejected before any parsing.
		if (elementName == null)
		{
			String errorText = "BSRequest.newObject.Command not found "+elementName;
			if (Trace.isAnyoneTracing()) Trace.traceErrorOccurred("BankServACH", errorText);
			throw new BankServDataException((short) 30009, errorText, null);
		}

		if (elementName.equals("TRX_STATUS_CHECK"))
		{
			return new BSStatusRequest(theParms);
		}
		else if (elementName.equals("TRANSACTION"))
		{
			return new BSTransactionRequest(theParms);
		}
		else if (elementName.equals("REPORT"))
		{
			return new BSReportRequest(theParms);
		}

		// Any other command name is rejected with the same error code.
		String errorText = "BSRequest.newObject.Unrecognized element: "+elementName;
		if (Trace.isAnyoneTracing()) Trace.traceErrorOccurred("BankServACH", errorText);
		throw new BankServDataException((short) 30009, errorText, null);
	}
}
