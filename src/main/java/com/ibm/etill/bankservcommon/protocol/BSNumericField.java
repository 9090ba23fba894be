/*
 * A BSField whose value must parse as a Java long, built and copied the same way as the
 * alphanumeric field: length check, numeric check, then setValue.
 */
package com.ibm.etill.bankservcommon.protocol;

import com.ibm.etill.framework.log.Trace;

/**
 *
 * This is the numeric field holder class
 *
 */
public class BSNumericField extends BSField
{
	private static String Copyright() { return " Licensed Materials - Property of Example Vendor (c) Copyright Example Vendor 1997, 2001.  All Rights Reserved.   US Government Users Restricted Rights - Use, duplication or  disclosure restricted by GSA ADP Schedule Contract with Example Vendor."; };


	public BSNumericField(String theFieldName, int theMinLength, int theMaxLength, boolean theVariableLengthField, boolean isRightJustified, boolean allowPad, byte padByte)
	{
		super(theFieldName, theMinLength, theMaxLength, theVariableLengthField, isRightJustified, allowPad, padByte);
	}

	public BSNumericField(String theFieldName, int theMinLength, int theMaxLength)
	{
		super(theFieldName, theMinLength, theMaxLength);
	}

	/**
	 * A null value leaves the field empty; a value failing either check throws before setValue
	 * runs.
	 */
	public BSNumericField(String theFieldName, int theMinLength, int theMaxLength, boolean theVariableLengthField, boolean isRightJustified, boolean allowPad, byte padByte, String theValue) throws BankServDataException
	{
		super(theFieldName, theMinLength, theMaxLength, theVariableLengthField, isRightJustified, allowPad, padByte);

		if (theValue == null) return;
		validate(theValue);
		super.setValue(theValue);
	}

	public BSField copy(String theValue) throws BankServDataException
	{
		BSField field = null;
		field = new BSNumericField(getName(), getMinLength(), getMaxLength(), isVariableLength(), isRightJustified(), isPadField(),getPadByte(), theValue);

		return field;
	}

	/**
	 * Long.parseLong accepts a leading minus or plus sign, so "-12" passes, while an empty string,
	 * embedded spaces or a value beyond the long range fails. Any throwable from parsing becomes a
	 * BankServDataException with code 30009.
	 */
	public void validate(String theValue) throws BankServDataException
	{
		if (theValue == null) return;

		super.validate(theValue);

		try
		{
			Long.parseLong(theValue);
		}
		catch (Throwable e)
		{
			String errorText = "BSNumericField.validate:  non-numeric content ";
			if (Trace.isAnyoneTracing()) Trace.traceErrorOccurred("BankServACH", errorText);
			throw new BankServDataException((short) 30009, errorText, null);
		}
	}
}
