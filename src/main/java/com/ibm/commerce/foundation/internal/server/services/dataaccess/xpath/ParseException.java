package com.ibm.commerce.foundation.internal.server.services.dataaccess.xpath;

/**
 * Thrown when an XPath expression of a request cannot be parsed.
 */
public class ParseException extends Exception {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	private static final long serialVersionUID = 1L;

	/**
	 * @param astrMessage
	 *            what is wrong with the expression, and where
	 */
	public ParseException(String astrMessage) {
		super(astrMessage);
	}
}
