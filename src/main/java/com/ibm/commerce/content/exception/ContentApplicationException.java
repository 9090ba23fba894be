/*
 * Defines an application exception for content code that adds no state of its own and leaves all
 * construction to ECApplicationException.
 */
package com.ibm.commerce.content.exception;

import com.ibm.commerce.exception.ECApplicationException;
import com.ibm.commerce.ras.ECMessage;

/**
 * A content command or helper could not do what was asked, such as make the directory of an
 * uploaded file.
 */
public class ContentApplicationException extends ECApplicationException {

	private static final long serialVersionUID = 1L;

	public ContentApplicationException(ECMessage message, String className, String methodName, Object[] parms) {
		// Passes the message, the reporting class and method names, and the message parameters to
		// the superclass unchanged.
		super(message, className, methodName, parms);
	}
}
