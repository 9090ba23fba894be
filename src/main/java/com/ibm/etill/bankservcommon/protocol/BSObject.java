package com.ibm.etill.bankservcommon.protocol;

import com.ibm.etill.bankservcommon.BankServConstants;
import com.ibm.etill.bankservcommon.BankServException;
import com.ibm.etill.bankservcommon.BankServReturnCodes;
import com.ibm.etill.framework.log.Trace;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.URLEncoder;
import java.util.Hashtable;
import java.util.StringTokenizer;

/**
 *
 * This is the abstract base class for the BankServ protocol objects.
 *
 */
abstract public class BSObject implements BankServConstants, BankServReturnCodes
{
	private static String Copyright() { return " Licensed Materials - Property of Example Vendor (c) Copyright Example Vendor 1997, 2001.  All Rights Reserved.   US Government Users Restricted Rights - Use, duplication or  disclosure restricted by GSA ADP Schedule Contract with Example Vendor."; };


	/**
	 * Each subclass assigns this in its constructor; it stays null otherwise.
	 */
	protected String objectName; // set in the subclass

	protected BSObject()
	{
	}

	public String getObjectName()
	{
		return objectName;
	}

	/**
	* Get the value of a string element.
	* Will throw an exception if any of the validation checks fail.
	* @param theParms - table of name-value pairs
	* @param theTagName - tag name
	* @param theField - field instance
	* @return the value for the element
	* @exception BankServDataException
	*/
	public String getElementValue(Hashtable theParms, String theTagName, BSField theField) throws BankServDataException
	{
		// A missing tag gives null, which validate accepts, so absence is never reported here.
		String value = getElementValue(theParms, theTagName);
		theField.validate(value);
		return value;
	}

	/**
	* Get just the value of a string element.
	* @param theParms - table of name-value pairs
	* @param theTagName - tag name
	* @return the value for the element or null if none exists
	*/
	public String getElementValue(Hashtable theParms, String theTagName)
	{
		// The cast fails if the table holds a non-String value under this tag.
		return (String)theParms.get(theTagName);
	}

	protected String indentString(String theString)
	{
		StringBuffer sb = new StringBuffer(100);
		// StringTokenizer drops empty lines, so blank lines vanish from the indented output.
		StringTokenizer st = new StringTokenizer(theString, LINE_SEPARATOR);
		while (st.hasMoreTokens())
		{
			sb.append("  "+st.nextToken()+LINE_SEPARATOR);
		}
		return sb.toString();
	}

	public String toString()
	{
		return (new StringBuffer()).
		append("BSObject [").append(LINE_SEPARATOR).
		append("  objectName = ").append(objectName).append(LINE_SEPARATOR).
		append("]").append(LINE_SEPARATOR).

		toString();	
	}

	public static void addSingleValue(StringBuffer sb, String key, String value)
	{
		// Separator goes only between pairs, so the buffer should start empty for the first pair.
		if (sb.length() > 0) sb.append("&");
		sb.append(key);
		sb.append("=");
		sb.append(value);
	}

	public static void addEncodedSingleValue(StringBuffer sb, String key, String value)
	{
		if (sb.length() > 0) sb.append("&");
		// Both key and value are URL-encoded with the platform default encoding; addSingleValue
		// sends them as given.
		sb.append(URLEncoder.encode(key));
		sb.append("=");
		sb.append(URLEncoder.encode(value));
	}

	public static void logExceptionData(String text, Exception e)
	{
		if (Trace.isAnyoneTracing())
		{
			StringWriter sw = new StringWriter();
			e.printStackTrace(new PrintWriter(sw));
			Trace.traceDebug("BankServACH", text+sw.toString());
		}
	}

	/**
	 * Prints the wrapped exception too, since BankServException can carry the real cause.
	 */
	public static void logExceptionData(String text, BankServException e)
	{
		if (Trace.isAnyoneTracing())
		{
			StringWriter sw = new StringWriter();
			PrintWriter pw = new PrintWriter(sw);
			e.printStackTrace(pw);
			Exception ee = e.getException();
			if (ee != null) ee.printStackTrace(pw);
			Trace.traceDebug("BankServACH", text+sw.toString());
		}
	}
}
