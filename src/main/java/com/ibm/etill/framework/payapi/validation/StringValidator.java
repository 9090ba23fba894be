/*
 * Rebuilds a parameter value's bytes and decodes them in the configured encoding. It accepts the
 * result only if its length in characters lies within minLength and maxLength, and answers the
 * decoded String.
 */
package com.ibm.etill.framework.payapi.validation;

import com.ibm.etill.framework.payapi.ETillAbortOperation;

import java.io.UnsupportedEncodingException;

/**
 * Implementation of IParameterValidator. Decodes the value in the given
 * encoding and validates the length of the resulting String.
 */
public class StringValidator extends SimpleValidator {

	private static final String COPYRIGHT = " Licensed Materials - Property of Acme (c) Copyright Acme Corporation 1997, 2001. "
		+ " All Rights Reserved.   "
		+ ""
		+ "US Government Users Restricted Rights - Use, duplication or "
		+ " disclosure restricted by GSA ADP Schedule Contract with Acme Corp."; 

	protected int minLength;
	protected int maxLength;
	/** The encoding the bytes of the value are decoded in. */
	protected String encoding;

	public StringValidator(
		String parameterName,
		short returnCode,
		boolean nullValuesAllowed,
		int minLength,
		int maxLength,
		String encoding) {
		super(parameterName, returnCode, nullValuesAllowed);
		this.minLength = minLength;
		this.maxLength = maxLength;
		this.encoding = encoding;
	} // StringValidator(String, short, boolean, int, int, String)

	protected Object validateValue(String value) throws ETillAbortOperation {
		String result = null;
		try {
			// The value arrives as ISO8859_1 characters, one per byte; those bytes are decoded again
			// in the encoding of this parameter.
			result = new String(value.getBytes(ISO8859_1), encoding);
		} catch (UnsupportedEncodingException uee) {
			// An encoding name the platform does not know makes every call fail with this
			// unchecked exception rather than with an ETillAbortOperation.
			throw new RuntimeException(encoding + " is not supported!");
		} // try
		// Length counts decoded characters, not bytes. In UTF-8 the two bytes of an é arrive as
		// two characters but count as one after decoding, so maxLength 1 accepts it.
		if ((result.length() < minLength) || (result.length() > maxLength)) {
			throw new ETillAbortOperation((short) 5, super.returnCode);
		}
		return result;
	} // validateValue(String)

	private static String ISO8859_1 = "ISO8859_1";

} // StringValidator
