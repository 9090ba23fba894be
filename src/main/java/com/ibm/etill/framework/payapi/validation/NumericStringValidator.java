/*
 * Checks that a parameter value is a run of digits within length and value limits, and answers the
 * text unchanged so that leading zeros survive.
 */
package com.ibm.etill.framework.payapi.validation;

import com.ibm.etill.framework.payapi.ETillAbortOperation;

/**
 * Implementation of IParameterValidator. Validates that a value consists of
 * digits only, validates its length and the range of its numeric value, and
 * keeps it as a String (so leading zeros stay).
 */
public class NumericStringValidator extends SimpleValidator {

	private static final String COPYRIGHT = " Licensed Materials - Property of Acme (c) Copyright Acme Corporation 1997, 2001. "
		+ " All Rights Reserved.   "
		+ ""
		+ "US Government Users Restricted Rights - Use, duplication or "
		+ " disclosure restricted by GSA ADP Schedule Contract with Acme Corp."; 

	protected int minLength;
	protected int maxLength;
	/**
	 * A null minValue or maxValue means there is no limit on that side.
	 */
	protected Long minValue = null;
	protected Long maxValue = null;

	public NumericStringValidator(
		String parameterName,
		short returnCode,
		boolean nullValuesAllowed,
		int minLength,
		int maxLength,
		Long minValue,
		Long maxValue) {
		super(parameterName, returnCode, nullValuesAllowed);
		this.minLength = minLength;
		this.maxLength = maxLength;
		this.minValue = minValue;
		this.maxValue = maxValue;
	} // NumericStringValidator(String, short, boolean, int, int, Long, Long)

	protected Object validateValue(String value) throws ETillAbortOperation {
		// Length is tested first and fails with code 5; the digit, parse and range tests after it
		// fail with code 6.
		if ((value.length() < minLength) || (value.length() > maxLength)) {
			throw new ETillAbortOperation((short) 5, super.returnCode);
		}
		for (int i = 0; i < value.length(); i++) {
			if (!Character.isDigit(value.charAt(i))) {
				throw new ETillAbortOperation((short) 6, super.returnCode);
			}
		}
		long number = 0L;
		try {
			// The parse serves only the range test. Digits beyond the long range fail here with
			// code 6, and so does an empty value that minLength 0 let through.
			number = Long.parseLong(value);
		} catch (NumberFormatException nfe) {
			throw new ETillAbortOperation((short) 6, super.returnCode);
		} // try
		if (((minValue != null) && (number < minValue.longValue()))
			|| ((maxValue != null) && (number > maxValue.longValue()))) {
			throw new ETillAbortOperation((short) 6, super.returnCode);
		}
		// Example: with lengths 2 to 4 and maxValue 100, "0042" passes as 42, and the value stored
		// is the text "0042", not the number 42.
		return value;
	} // validateValue(String)

} // NumericStringValidator
