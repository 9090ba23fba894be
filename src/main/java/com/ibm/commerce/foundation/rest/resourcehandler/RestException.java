/*
 * A list of RestError is carried through the call chain, and the list's string form becomes the
 * exception message.
 */
package com.ibm.commerce.foundation.rest.resourcehandler;

import java.util.List;

/**
 * Thrown when a REST request has errors: carries all the errors found.
 */
public class RestException extends Exception {

	/**
	 * Copyright.
	 */
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	private static final long serialVersionUID = 1L;

	/**
	 * The errors.
	 */
	private final List<RestError> iErrorList;

	/**
	 * @param aErrorList
	 *            the errors
	 */
	public RestException(List<RestError> aErrorList) {
		// The message is the list's toString, with each error shown by RestError.toString; a null
		// list gives the message "null".
		super(String.valueOf(aErrorList));
		// The list is kept as given, so later changes to it show through getErrorList but not in
		// the message, which was fixed here.
		iErrorList = aErrorList;
	}

	/**
	 * @return the errors
	 */
	public List<RestError> getErrorList() {
		return iErrorList;
	}
}
