package com.ibm.commerce.price.utils;

/**
 * A data bean that holds an amount of money: its primary price, and its display form by
 * toString, formatted for the store and language.
 */
public interface MonetaryAmountDataBean {

	/**
	 * @return the amount in its primary currency
	 */
	MonetaryAmount getPrimaryPrice();

	/**
	 * @return the amount in its primary currency, formatted for the store and language
	 */
	FormattedMonetaryAmount getPrimaryFormattedPrice();

	/**
	 * @return the amount formatted for display
	 */
	String toString();
}
