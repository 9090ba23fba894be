/*
 * Converts a parameter's string value to its ISO8859_1 bytes and returns them. When a maximum
 * length is set, a value with more bytes than that is rejected.
 */
package com.ibm.etill.framework.payapi.validation;

import com.ibm.etill.framework.payapi.ETillAbortOperation;

import java.io.UnsupportedEncodingException;

/**
 * Implementation of IParameterValidator. Converts a value to a byte[]
 * and validates its length.
 */
public class ByteArrayValidator extends SimpleValidator {

	private static final String COPYRIGHT = " Licensed Materials - Property of Acme (c) Copyright Acme Corporation 1997, 2001. "
		+ " All Rights Reserved.   "
		+ ""
		+ "US Government Users Restricted Rights - Use, duplication or "
		+ " disclosure restricted by GSA ADP Schedule Contract with Acme Corp."; 

	/**
	 * A null maxLength means there is no length limit.
	 */
	protected Integer maxLength = null;

	public ByteArrayValidator(
		String parameterName,
		short returnCode,
		boolean nullValuesAllowed,
		Integer maxLength) {
		super(parameterName, returnCode, nullValuesAllowed);
		this.maxLength = maxLength;
	} // ByteArrayValidator(String, short, boolean, Integer)

	protected Object validateValue(String value) throws ETillAbortOperation {
		byte[] result = null;
		try {
			result = value.getBytes(ISO8859_1);
		} catch (UnsupportedEncodingException uee) {
			throw new RuntimeException(ISO8859_1 + " is not supported!");
		} // try
		// result contains the bytes of value.
		if ((maxLength != null)
			&& (result.length > maxLength.intValue())) {
			throw new ETillAbortOperation((short) 5, super.returnCode);
		}

		return result;
	} // validateValue(String)

	private static String ISO8859_1 = "ISO8859_1";
	
} // ByteArrayValidator
