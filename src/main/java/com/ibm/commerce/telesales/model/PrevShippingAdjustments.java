/*
 * Holds the shipping adjustment made before the current one as keyed values. Each amount comes
 * paired with its currency code, and the adjustment also records the percentage taken off and the
 * name of the representative who made it.
 */
package com.ibm.commerce.telesales.model;

import java.math.BigDecimal;

/**
 * The shipping adjustment applied before: the cost, the percentage off and the sales representative who made it.
 */
public class PrevShippingAdjustments extends Session {

	private final static String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006"; //$NON-NLS-1$

	// Data keys
	public static final String PROP_CURRENT_COST = "currentCost"; //$NON-NLS-1$
	/**
	 * Each monetary key has a partner currency key; the amount and its currency are stored apart
	 * and must be set together to stay in step.
	 */
	public static final String PROP_CURRENT_COST_CURRENCY = "currentCostCurrency"; //$NON-NLS-1$
	public static final String PROP_CURRENT_PERCENT_OFF = "currentPercentOff"; //$NON-NLS-1$
	public static final String PROP_LAST_TSR_NAME = "lastTsrName"; //$NON-NLS-1$
	public static final String PROP_ORIGINAL_PRICE = "originalPrice"; //$NON-NLS-1$
	public static final String PROP_ORIGINAL_PRICE_CURRENCY = "originalPriceCurrency"; //$NON-NLS-1$

	public BigDecimal getCurrentCost() {
		// The amount is a BigDecimal, so it keeps its exact decimal scale, and it is null until
		// setCurrentCost is called.
		return (BigDecimal) getData(PROP_CURRENT_COST);
	}

	public void setCurrentCost(BigDecimal currentCost) {
		setData(PROP_CURRENT_COST, currentCost);
	}

	public String getCurrentCostCurrency() {
		return (String) getData(PROP_CURRENT_COST_CURRENCY);
	}

	public void setCurrentCostCurrency(String currentCostCurrency) {
		setData(PROP_CURRENT_COST_CURRENCY, currentCostCurrency);
	}

	public BigDecimal getCurrentPercentOff() {
		// The percentage is stored as a BigDecimal just as it was set; nothing here checks its
		// range.
		return (BigDecimal) getData(PROP_CURRENT_PERCENT_OFF);
	}

	public void setCurrentPercentOff(BigDecimal currentPercentOff) {
		setData(PROP_CURRENT_PERCENT_OFF, currentPercentOff);
	}

	/**
	 * The representative's name is a TsrName object and not a String, so callers read the name
	 * through that type.
	 */
	public TsrName getLastTsrName() {
		return (TsrName) getData(PROP_LAST_TSR_NAME);
	}

	public void setLastTsrName(TsrName lastTsrName) {
		setData(PROP_LAST_TSR_NAME, lastTsrName);
	}

	public BigDecimal getOriginalPrice() {
		// The price before the adjustment, held apart from the current cost so that both can be
		// shown.
		return (BigDecimal) getData(PROP_ORIGINAL_PRICE);
	}

	public void setOriginalPrice(BigDecimal originalPrice) {
		setData(PROP_ORIGINAL_PRICE, originalPrice);
	}

	public String getOriginalPriceCurrency() {
		return (String) getData(PROP_ORIGINAL_PRICE_CURRENCY);
	}

	public void setOriginalPriceCurrency(String originalPriceCurrency) {
		setData(PROP_ORIGINAL_PRICE_CURRENCY, originalPriceCurrency);
	}
}
