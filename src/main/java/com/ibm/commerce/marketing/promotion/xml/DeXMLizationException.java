package com.ibm.commerce.marketing.promotion.xml;

/**
 * An object could not be read back from its XML form.
 */
public class DeXMLizationException extends Exception {

	public DeXMLizationException() {
		super();
	}

	/**
	 * @param message what went wrong
	 */
	public DeXMLizationException(String message) {
		super(message);
	}
}
