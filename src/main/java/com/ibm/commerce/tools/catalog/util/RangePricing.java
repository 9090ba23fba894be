/*
 * Each instance holds one range: the starting unit count, fixed at construction, and a map of
 * prices keyed by trimmed currency code that grows through setCurrencyPrice.
 */
package com.ibm.commerce.tools.catalog.util;

import java.math.BigDecimal;
import java.util.Hashtable;

/**
 * A quantity range of the prices of a catalog entry for the pricing tools: the number of units it
 * starts at and its price in each currency (a list price has no starting number of units).
 */
public class RangePricing implements java.io.Serializable {

	private static final long serialVersionUID = 1L;

	private Double startingNumberOfUnits;
	/**
	 * Keys are trimmed on both put and get, so " USD" and "USD" name the same price.
	 */
	private Hashtable currencyPrices = new Hashtable();

	/**
	 * @param startingNumberOfUnits the number of units the range starts at; null for a list price
	 */
	public RangePricing(Double startingNumberOfUnits) {
		this.startingNumberOfUnits = startingNumberOfUnits;
	}

	public Double getStartingNumberOfUnits() {
		return startingNumberOfUnits;
	}

	/** Sets the range's price in a currency. */
	public void setCurrencyPrice(String currency, BigDecimal price) {
		// A null currency or price is ignored and leaves any earlier price in place. A second
		// price for the same currency replaces the first.
		if (currency != null && price != null) {
			currencyPrices.put(currency.trim(), price);
		}
	}

	/**
	 * @return the range's price in the currency, or null where it has none
	 */
	public BigDecimal getCurrencyPrice(String currency) {
		return currency == null ? null : (BigDecimal) currencyPrices.get(currency.trim());
	}
}
