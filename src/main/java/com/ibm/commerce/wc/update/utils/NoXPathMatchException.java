package com.ibm.commerce.wc.update.utils;

/**
 * The Exception that is thrown when an XPath does not result in a match.
 */
public class NoXPathMatchException extends Exception {
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	/**
	 * Fixed so serialized instances stay compatible while the class shape is unchanged.
	 */
	private static final long serialVersionUID = -8340475108098044479L;

	public NoXPathMatchException(String message) {
		super(message);
	}

}
