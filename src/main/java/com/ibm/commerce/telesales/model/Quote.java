/*
 * Marks a sales container as a quote by storing TYPE_QUOTE under PROP_TYPE as soon as the object
 * is built.
 */
package com.ibm.commerce.telesales.model;

/**
 * A quote: a sales container of the type {@link SalesContainer#TYPE_QUOTE}.
 */
public class Quote extends SalesContainer {

	private final static String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006"; //$NON-NLS-1$

	/**
	 * Creates an empty quote.
	 */
	public Quote() {
		super();

		setData(PROP_TYPE, TYPE_QUOTE);
	}
}
