/*
 * Holds the three display pieces of a price and never changes them after construction. The
 * constructor turns each null piece into an empty string, so the getters and toString never return
 * null or the text "null".
 */
package com.ibm.commerce.price.utils;

/**
 * An amount of money formatted for display: the number in the language's number format,
 * rounded to the currency's decimal places, and the currency's prefix and suffix (such as "$"
 * and "" for "$25.00"). Made by the currency manager.
 */
public class FormattedMonetaryAmount {

	private String prefix;

	private String formattedValue;

	private String suffix;

	/**
	 * @param prefix the text before the number, such as the currency symbol
	 * @param formattedValue the formatted number without the currency
	 * @param suffix the text after the number
	 */
	public FormattedMonetaryAmount(String prefix, String formattedValue, String suffix) {
		// A null piece becomes "", so new FormattedMonetaryAmount("$", "25.00", null).toString()
		// gives "$25.00" and not "$25.00null".
		this.prefix = prefix == null ? "" : prefix;
		this.formattedValue = formattedValue == null ? "" : formattedValue;
		this.suffix = suffix == null ? "" : suffix;
	}

	/**
	 * @return the text before the number
	 */
	public String getPrefix() {
		return prefix;
	}

	/**
	 * @return the formatted number without the currency's prefix and suffix
	 */
	public String getFormattedValue() {
		return formattedValue;
	}

	/**
	 * @return the text after the number
	 */
	public String getSuffix() {
		return suffix;
	}

	/**
	 * @return the prefix, the formatted number and the suffix
	 */
	public String toString() {
		// The pieces are joined with no separator, so any space between the symbol and the number
		// must already be part of the prefix or the suffix.
		return prefix + formattedValue + suffix;
	}
}
