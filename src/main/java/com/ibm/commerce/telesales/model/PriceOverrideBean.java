/*
 * Holds a price override for a line, namely the new price, its currency, a description and the
 * reason code, all as keyed string values.
 */
package com.ibm.commerce.telesales.model;

/**
 * The override of the price of a line: the new price and the reason.
 */
public class PriceOverrideBean extends Session {

	private final static String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006"; //$NON-NLS-1$

	// Data keys
	public static final String PROP_CURRENCY = "currency"; //$NON-NLS-1$
	public static final String PROP_DESCRIPTION = "description"; //$NON-NLS-1$
	/**
	 * The reason code is a plain String here, not an OverrideReason object, so the two are matched
	 * only by code value.
	 */
	public static final String PROP_OVERRIDE_PRICE = "overridePrice"; //$NON-NLS-1$
	public static final String PROP_REASON_CODE = "reasonCode"; //$NON-NLS-1$

	public String getCurrency() {
		return (String) getData(PROP_CURRENCY);
	}

	public void setCurrency(String currency) {
		setData(PROP_CURRENCY, currency);
	}

	public String getDescription() {
		return (String) getData(PROP_DESCRIPTION);
	}

	public void setDescription(String description) {
		setData(PROP_DESCRIPTION, description);
	}

	public String getOverridePrice() {
		// The new price is kept as an unparsed String and is null until setOverridePrice is
		// called.
		return (String) getData(PROP_OVERRIDE_PRICE);
	}

	public void setOverridePrice(String overridePrice) {
		setData(PROP_OVERRIDE_PRICE, overridePrice);
	}

	public String getReasonCode() {
		return (String) getData(PROP_REASON_CODE);
	}

	public void setReasonCode(String reasonCode) {
		setData(PROP_REASON_CODE, reasonCode);
	}
}
