/*
 * Holds a code and a description that never change after construction; the natural order compares
 * description text, falling back to the code, so a sorted list reads alphabetically by what the
 * shopper sees.
 */
package com.ibm.commerce.store.util;

/**
 * A currency of a store: its ISO code and its description in the shopper's language. Lists of
 * them sort by description, so that they show in the order the shopper reads them.
 */
public class CurrencyData implements Comparable {

	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	private String currencyCode;

	private String currencyDescription;

	/**
	 * @param currencyCode the ISO code of the currency
	 * @param currencyDescription the description of the currency
	 */
	public CurrencyData(String currencyCode, String currencyDescription) {
		this.currencyCode = currencyCode;
		this.currencyDescription = currencyDescription;
	}

	public String getCurrencyCode() {
		return currencyCode;
	}

	public String getCurrencyDescription() {
		return currencyDescription;
	}

	/**
	 * Orders by description; a currency without a description is ordered by its code.
	 */
	public int compareTo(Object other) {
		// Throws ClassCastException for anything but a CurrencyData, since the raw Comparable
		// accepts any Object.
		CurrencyData data = (CurrencyData) other;
		String mine = currencyDescription != null ? currencyDescription : currencyCode;
		String theirs = data.currencyDescription != null ? data.currencyDescription : data.currencyCode;
		// String.compareTo orders by character code, not by locale, so "Euro" sorts before "euro";
		// when both code and description are null this throws NullPointerException.
		return mine.compareTo(theirs);
	}

	public String toString() {
		// Code EUR with description Euro prints EUR=Euro; a missing description prints null.
		return currencyCode + "=" + currencyDescription;
	}
}
