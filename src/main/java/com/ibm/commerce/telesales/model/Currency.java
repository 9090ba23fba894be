package com.ibm.commerce.telesales.model;

/**
 * Holds only a currency code; toString returns that code, or an empty string when none is set.
 */
public class Currency extends ModelObject {
	private final static String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006"; //$NON-NLS-1$

	// Data keys
	public static final String PROP_CURRENCY_CODE = "currencyCode"; //$NON-NLS-1$

	public String getCurrencyCode() {
		final String currencyCode = (String) getData(PROP_CURRENCY_CODE);
		return (currencyCode == null) ? "" : currencyCode; //$NON-NLS-1$ 
	}

	public void setCurrencyCode(final String currencyCode) {
		setData(PROP_CURRENCY_CODE, currencyCode);
	}

	/**
	 * Gets the string representation of this object, which is its currency
	 * code.
	 */
	public String toString()
	{
		final StringBuffer buffer = new StringBuffer();
		buffer.append(getCurrencyCode());
		return buffer.toString();
	}
}
