/*
 * Holds one charge's amount, currency, description, promotion code and unique identifier as named
 * properties set through the inherited setData, so each setter notifies the model listeners. Only
 * the amount and the identifier can be read back through getters here.
 */
package com.ibm.commerce.telesales.model;

import java.math.BigDecimal;

/**
 * A miscellaneous charge of a sales container or line, identified by its unique identifier.
 */
public class MiscellaneousCharge extends Session {

	private final static String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006"; //$NON-NLS-1$

	// Data keys
	public static final String PROP_AMOUNT = "amount"; //$NON-NLS-1$
	public static final String PROP_CURRENCY = "currency"; //$NON-NLS-1$
	public static final String PROP_DESCRIPTION = "description"; //$NON-NLS-1$
	public static final String PROP_PROMOTION_CODE = "promotionCode"; //$NON-NLS-1$
	public static final String PROP_UNIQUE_IDENTIFIER = "uniqueIdentifier"; //$NON-NLS-1$

	public MiscellaneousCharge() {
		super();
		// The unique identifier is the only significant property, so two charges with the same
		// identifier are equal and hash alike, whatever their amounts or descriptions.
		addSignificantProperty(PROP_UNIQUE_IDENTIFIER);
	}

	public BigDecimal getAmount() {
		// Null when no amount has been set.
		return (BigDecimal) getData(PROP_AMOUNT);
	}

	public void setAmount(BigDecimal amount) {
		setData(PROP_AMOUNT, amount);
	}

	public void setCurrency(String currency) {
		setData(PROP_CURRENCY, currency);
	}

	public void setDescription(String description) {
		setData(PROP_DESCRIPTION, description);
	}

	public void setPromotionCode(String promotionCode) {
		setData(PROP_PROMOTION_CODE, promotionCode);
	}

	public String getUniqueIdentifier() {
		return (String) getData(PROP_UNIQUE_IDENTIFIER);
	}

	public void setUniqueIdentifier(String uniqueIdentifier) {
		setData(PROP_UNIQUE_IDENTIFIER, uniqueIdentifier);
	}
}
