/*
 * Parses a parameter value as an int and checks it against optional inclusive bounds, answering
 * the Integer that SimpleValidator then stores.
 */
package com.ibm.etill.framework.payapi.validation;

import com.ibm.etill.framework.payapi.ETillAbortOperation;

/**
 * Implementation of IParameterValidator. Converts a value to an Integer
 * and validates its range.
 */
public class IntegerValidator extends SimpleValidator {

	private static final String COPYRIGHT = " Licensed Materials - Property of Acme (c) Copyright Acme Corporation 1997, 2001. "
		+ " All Rights Reserved.   "
		+ ""
		+ "US Government Users Restricted Rights - Use, duplication or "
		+ " disclosure restricted by GSA ADP Schedule Contract with Acme Corp."; 

	/**
	 * A null minValue or maxValue means there is no limit on that side.
	 */
	protected Integer minValue = null;
	protected Integer maxValue = null;

	public IntegerValidator(
		String parameterName,
		short returnCode,
		boolean nullValuesAllowed,
		Integer minValue,
		Integer maxValue) {
		super(parameterName, returnCode, nullValuesAllowed);
		this.minValue = minValue;
		this.maxValue = maxValue;
	} // IntegerValidator(String, short, boolean, Integer, Integer)

	protected Object validateValue(String value) throws ETillAbortOperation {
		Integer result = null;
		try {
			// Integer.valueOf accepts a leading minus sign but not spaces or decimals. It throws
			// NumberFormatException for text outside the int range, and that becomes code 6 with
			// the validator's return code.
			result = Integer.valueOf(value);
		} catch (NumberFormatException nfe) {
			throw new ETillAbortOperation((short) 6, super.returnCode);
		} // try
		// Both bounds are inclusive: with minValue 1 and maxValue 12, "12" passes, while "0" or
		// "13" fails with code 6.
		if (((minValue != null) && (result.intValue() < minValue.intValue()))
			|| ((maxValue != null) && (result.intValue() > maxValue.intValue()))) {
			throw new ETillAbortOperation((short) 6, super.returnCode);
		}
		return result;
	} // validateValue(String)

} // IntegerValidator
