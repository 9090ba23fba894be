package com.ibm.commerce.telesales.model;

/**
 * A quote: a sales container of type QUOTE.
 */
public class Quote extends SalesContainer {

	/**
	 * Creates an empty quote.
	 */
	public Quote() {
		super();
		setData(PROP_TYPE, TYPE_QUOTE);
	}
}
