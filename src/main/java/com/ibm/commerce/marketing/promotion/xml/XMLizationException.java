package com.ibm.commerce.marketing.promotion.xml;

/**
 * An object could not be written in its XML form.
 */
public class XMLizationException extends Exception {

	public XMLizationException() {
		super();
	}

	/**
	 * @param message what went wrong
	 */
	public XMLizationException(String message) {
		super(message);
	}
}
