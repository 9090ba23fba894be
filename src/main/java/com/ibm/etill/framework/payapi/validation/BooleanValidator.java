/*
 * Turns a parameter value into Boolean.TRUE or Boolean.FALSE and leaves the decoding and storing
 * to SimpleValidator.
 */
package com.ibm.etill.framework.payapi.validation;

import com.ibm.etill.framework.payapi.ETillAbortOperation;

/**
 * Implementation of IParameterValidator. Converts a value "true" or "false"
 * (in any case) to a Boolean.
 */
public class BooleanValidator extends SimpleValidator {

	private static final String COPYRIGHT = " Licensed Materials - Property of Acme (c) Copyright Acme Corporation 1997, 2001. "
		+ " All Rights Reserved.   "
		+ ""
		+ "US Government Users Restricted Rights - Use, duplication or "
		+ " disclosure restricted by GSA ADP Schedule Contract with Acme Corp."; 

	public BooleanValidator(
		String parameterName,
		short returnCode,
		boolean nullValuesAllowed) {
		super(parameterName, returnCode, nullValuesAllowed);
	} // BooleanValidator(String, short, boolean)

	protected Object validateValue(String value) throws ETillAbortOperation {
		// equalsIgnoreCase accepts any mix of case, such as TRUE or False. Every other text,
		// including the empty string and words such as yes or 1, falls through to the throw with
		// code 6 and this validator's return code.
		if (value.equalsIgnoreCase("true")) {
			return Boolean.TRUE;
		}
		if (value.equalsIgnoreCase("false")) {
			return Boolean.FALSE;
		}
		throw new ETillAbortOperation((short) 6, super.returnCode);
	} // validateValue(String)

} // BooleanValidator
