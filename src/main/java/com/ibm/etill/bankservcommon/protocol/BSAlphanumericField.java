/*
 * A BSField whose value must be printable ASCII text. The value-taking constructor runs BSField's
 * length check, then the byte check here, and only then stores through setValue. copy builds a new
 * field with the same layout settings carrying another value.
 */
package com.ibm.etill.bankservcommon.protocol;

import com.ibm.etill.framework.log.Trace;

/**
 *
 * This is the  class for holding alphnumeric data fields.
 *
 */
public class BSAlphanumericField extends BSField
{
	private static String Copyright() { return " Licensed Materials - Property of Example Vendor (c) Copyright Example Vendor 1997, 2001.  All Rights Reserved.   US Government Users Restricted Rights - Use, duplication or  disclosure restricted by GSA ADP Schedule Contract with Example Vendor."; };


	public BSAlphanumericField(String theFieldName, int theMinLength, int theMaxLength, boolean theVariableLengthField, boolean isRightJustified, boolean allowPad, byte padByte)
	{
		super(theFieldName, theMinLength, theMaxLength, theVariableLengthField, isRightJustified, allowPad, padByte);
	}

	public BSAlphanumericField(String theFieldName, int theMinLength, int theMaxLength)
	{
		super(theFieldName, theMinLength, theMaxLength);
	}

	/**
	 * A null value leaves the field empty without any check; an invalid value throws before
	 * anything is stored.
	 */
	public BSAlphanumericField(String theFieldName, int theMinLength, int theMaxLength, boolean theVariableLengthField, boolean isRightJustified, boolean allowPad, byte padByte, String theValue) throws BankServDataException
	{
		super(theFieldName, theMinLength, theMaxLength, theVariableLengthField, isRightJustified, allowPad, padByte);

		if (theValue == null) return;
		validate(theValue);
		super.setValue(theValue);
	}

	public BSField copy(String theValue) throws BankServDataException
	{
		BSField field = null;
		field = new BSAlphanumericField(getName(), getMinLength(), getMaxLength(), isVariableLength(), isRightJustified(), isPadField(),getPadByte(), theValue);
		return field;
	}

	/**
	 * Length is checked first, so a value that is too long fails with the size message even if it
	 * also holds bad characters.
	 */
	public void validate(String theValue) throws BankServDataException
	{
		if (theValue == null) return;

		super.validate(theValue);

		// check for illegal characters
		int valueLen = theValue.length();
		byte [] value = theValue.getBytes();
		for (int i = 0; i < valueLen; i++)
		{
			// Rejects any byte outside 0x20 to 0x7F, so tab, newline and other control bytes fail;
			// Java bytes are signed, so bytes from 0x80 up read as negative and fail the first
			// test.
			if (value[i] < 0x20 || value[i] > 0x7F)
			{
				String errorText = "BSAlphnumericField.validate:  non-ascii content "+getName();
				if (Trace.isAnyoneTracing()) Trace.traceErrorOccurred("BankServACH", errorText);
				throw new BankServDataException((short) 30009, errorText, null);
			}
		}
	}
}
