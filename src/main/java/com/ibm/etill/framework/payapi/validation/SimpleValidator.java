/*
 * Base of the single-valued validators. validateAndInsertValue turns the raw bytes into a String,
 * hands it to the subclass's validateValue, and puts what that answers into the result table under
 * the parameter name. A subclass only supplies validateValue and throws ETillAbortOperation to
 * reject a value, in which case nothing is put.
 */
package com.ibm.etill.framework.payapi.validation;

import com.ibm.etill.framework.log.ETillFrameworkException;
import com.ibm.etill.framework.payapi.ETillAbortOperation;
import com.ibm.etill.framework.payapi.ParameterTable;
import com.ibm.etill.framework.payapi.ParameterValidationItem;

import java.io.UnsupportedEncodingException;

/**
 * Implementation of IParameterValidator for single valued parameters. The
 * bytes of the value are turned into a String, the subclass checks and
 * converts it in validateValue, and the result goes into the table under the
 * parameter name.
 */
public abstract class SimpleValidator extends ParameterValidationItem {

	private static final String COPYRIGHT = " Licensed Materials - Property of Acme (c) Copyright Acme Corporation 1997, 2001. "
		+ " All Rights Reserved.   "
		+ ""
		+ "US Government Users Restricted Rights - Use, duplication or "
		+ " disclosure restricted by GSA ADP Schedule Contract with Acme Corp."; 

	protected SimpleValidator(
		String parameterName,
		short returnCode,
		boolean nullValuesAllowed) {
		super(parameterName, returnCode, nullValuesAllowed);
	} // SimpleValidator(String, short, boolean)

	protected Object validateAndInsertValue(byte[] value, ParameterTable resultTable) throws ETillAbortOperation {
		String stringValue = null;
		try {
			// ISO8859_1 maps each byte to the one character with the same value, so no byte is
			// lost and StringValidator can rebuild the bytes. Every Java platform supports this
			// encoding.
			stringValue = new String(value, ISO8859_1);
		} catch (UnsupportedEncodingException uee) {
			throw new ETillFrameworkException(ISO8859_1 + " is not supported!");
		} // try
		// Answers what ParameterTable.put answers: the keyword's earlier value, or null.
		return resultTable.put(parameterName, validateValue(stringValue));
	} // validateAndInsertValue(byte[], ParameterTable)

	/**
	 * Checks the value and returns the object that is stored for it; throws
	 * ETillAbortOperation when the value is not valid.
	 */
	protected abstract Object validateValue(String value) throws ETillAbortOperation;

	private static String ISO8859_1 = "ISO8859_1";

} // SimpleValidator
