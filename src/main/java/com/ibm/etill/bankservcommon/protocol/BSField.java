/*
 * Describes one protocol field: its name, length limits, justification and padding, with the value
 * held as a byte array. Subclasses call validate to check a string and then setValue to lay it out
 * into bytes. copy produces a fresh field of the same layout carrying a new value. Both checks
 * share one length rule, in which padding lifts only the minimum.
 */
package com.ibm.etill.bankservcommon.protocol;

import com.ibm.etill.bankservcommon.BankServConstants;
import com.ibm.etill.bankservcommon.BankServReturnCodes;
import com.ibm.etill.framework.log.Trace;

/**
 *
 * This is the abstract class for the field interface.
 *
 */
public abstract class BSField implements BankServConstants, BankServReturnCodes
{
	private static String Copyright() { return " Licensed Materials - Property of Example Vendor (c) Copyright Example Vendor 1997, 2001.  All Rights Reserved.   US Government Users Restricted Rights - Use, duplication or  disclosure restricted by GSA ADP Schedule Contract with Example Vendor."; };


	private String name = null;
	private int minLen = 0;
	private int maxLen = 0;
	private boolean variableLengthField = false;
	private int length = 0;
	private boolean rightJustify = false;
	private boolean padOut = false;
	private byte pad = (byte)0x20;
	private byte value[] = null;
	private boolean required = false;

	protected BSField(String theFieldName, int theMinLength, int theMaxLength, boolean theVariableLengthField, boolean isRightJustified, boolean allowPad, byte padByte)
	{
		name = theFieldName;
		minLen = theMinLength;
		maxLen = theMaxLength;
		variableLengthField = theVariableLengthField;
		rightJustify = isRightJustified;
		padOut = allowPad;
		pad = padByte;
	}

	/**
	 * Leaves the field fixed-length, left-justified and unpadded, with the pad byte at its default
	 * of 0x20.
	 */
	public BSField(String theFieldName, int theMinLength, int theMaxLength)
	{
		name = theFieldName;
		minLen = theMinLength;
		maxLen = theMaxLength;
	}

	public abstract BSField copy(String theValue) throws BankServDataException;

	public final String getName() { return name; };
	public final int getMinLength() { return minLen; };
	public final int getMaxLength() { return maxLen; };
	public final int getLength() { return length; };
	public final boolean isVariableLength() { return variableLengthField; };
	public final boolean isRightJustified() { return rightJustify; };
	public final boolean isPadField() { return padOut; }
	public final byte getPadByte() { return pad; };

	public final String getValue()
	{
		return (value != null) ? new String(value) : null;
	}

	/**
	 * Returns the field's own array, not a copy, so writing into it changes the field; null until
	 * a value is set.
	 */
	public final byte[] getBytes()
	{
		return value;
	}

	protected void setValue(String theValue) throws BankServDataException
	{
		if (theValue == null) return;

		int valueLen = theValue.length();

		if ((valueLen < minLen && !padOut) || valueLen > maxLen)
		{
			String errorText = "BSField.setValue:  size mismatch on field "+name+". Actual size="+valueLen+ " minLength="+minLen+" maxLength="+maxLen;
			if (Trace.isAnyoneTracing()) Trace.traceErrorOccurred("BankServACH", errorText);
			throw new BankServDataException((short) 30009, errorText, null);
		}

		// Example: maxLen 10, fixed length, padding with 0x20, right-justified, value "123". The
		// array is 10 bytes of spaces, startIndex is 7, giving "       123". With variable length
		// the array is exactly 3 bytes. Without padding, unused bytes stay 0.
		length = variableLengthField ? valueLen : maxLen;
		value = new byte[length];

		if (padOut)
		{
			for (int i = 0; i < length; i++) value[i] = pad;
		}

		int startIndex = 0;
		if (rightJustify)
		{
			startIndex = length - valueLen;
		}

		System.arraycopy(theValue.getBytes(), 0, value, startIndex, valueLen);
	}

	protected void validate(String theValue) throws BankServDataException
	{
		if (theValue == null) return;
		int valueLen = theValue.length();

		if ((valueLen < minLen && !padOut) || valueLen > maxLen)
		{
			String errorText = "BSField.validate:  size mismatch on field "+name+". Actual size="+valueLen+ " minLength="+minLen+" maxLength="+maxLen;
			if (Trace.isAnyoneTracing()) Trace.traceErrorOccurred("BankServACH", errorText);
			throw new BankServDataException((short) 30009, errorText, null);
		}
	}

	/**
	 * Linear search from start inclusive to end exclusive; returns the first matching index, or -1
	 * if none matches or start is not below end.
	 */
	public static int find(byte val, byte[] array, int start, int end)
	{
		int found = -1;
		int i = start;
		boolean stop = false;
		while (!stop && i < end)
		{
			if (array[i] == val)
			{
				found = i;
				stop = true;
			} else i++;
		}
		return found;
	}
}
