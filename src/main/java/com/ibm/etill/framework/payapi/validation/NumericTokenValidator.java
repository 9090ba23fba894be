/*
 * Accepts a value of any length made only of digits and stores the text itself, never a number, so
 * no length or range limit applies. The constructor always passes false for nullValuesAllowed.
 */
package com.ibm.etill.framework.payapi.validation;

import com.ibm.etill.framework.payapi.ETillAbortOperation;

/**
 * Implementation of IParameterValidator for a number used as a name (an
 * account number): digits only, of any length, kept as a String (so leading
 * zeros stay). The value must be given.
 */
public class NumericTokenValidator extends SimpleValidator {

	private static final String COPYRIGHT = " Licensed Materials - Property of Acme (c) Copyright Acme Corporation 1997, 2001. "
		+ " All Rights Reserved.   "
		+ ""
		+ "US Government Users Restricted Rights - Use, duplication or "
		+ " disclosure restricted by GSA ADP Schedule Contract with Acme Corp."; 

	public NumericTokenValidator(String parameterName, short returnCode) {
		super(parameterName, returnCode, false);
	} // NumericTokenValidator(String, short)

	protected Object validateValue(String value) throws ETillAbortOperation {
		// An empty string has no character to reject, so this loop alone answers it unchanged.
		for (int i = 0; i < value.length(); i++) {
			if (!Character.isDigit(value.charAt(i))) {
				throw new ETillAbortOperation((short) 6, super.returnCode);
			}
		}
		return value;
	} // validateValue(String)

} // NumericTokenValidator
