/*
 * Holds one range's start and a table of its charges keyed by currency code.
 * CalcRuleDetailsDataBean fills it while reading range rows, one currency at a time.
 */
package com.ibm.commerce.tools.shipping;

import java.math.BigDecimal;
import java.util.Hashtable;

/**
 * One range of a shipping calculation rule's scale: the number of units (or weight) where it
 * starts, and its charge in each currency.
 */
public class RangeCharges implements java.io.Serializable {

	private static final long serialVersionUID = 1L;

	private Double startingNumberOfUnits;

	/**
	 * A Hashtable accepts no null keys or values. This is why the setter removes the entry for a
	 * null charge and the getter checks for a null currency.
	 */
	private Hashtable currencyCharges = new Hashtable();

	public RangeCharges() {
	}

	public RangeCharges(Double startingNumberOfUnits) {
		this.startingNumberOfUnits = startingNumberOfUnits;
	}

	public Double getStartingNumberOfUnits() {
		return startingNumberOfUnits;
	}

	public void setStartingNumberOfUnits(Double startingNumberOfUnits) {
		this.startingNumberOfUnits = startingNumberOfUnits;
	}

	/** The charge in the currency, or null when the range has none in it. */
	public BigDecimal getCurrencyCharge(String currency) {
		return currency == null ? null : (BigDecimal) currencyCharges.get(currency);
	}

	public void setCurrencyCharge(String currency, BigDecimal charge) {
		if (charge == null) {
			currencyCharges.remove(currency);
		} else {
			currencyCharges.put(currency, charge);
		}
	}
}
