/*
 * Holds a value and a currency code. add and multiply return new amounts and leave this one
 * unchanged, while setValue changes it in place. The arithmetic uses BigDecimal, so the scale of
 * the result follows BigDecimal's rules rather than the currency's decimal places.
 */
package com.ibm.commerce.price.utils;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * An amount of money: a value in a currency, given by its currency code. The arithmetic keeps
 * the currency of this amount; the value is not rounded here (rounding to the currency's
 * decimal places is the CurrencyManager's work).
 */
public class MonetaryAmount implements Serializable {

	private static final long serialVersionUID = 1L;

	/** The value of the amount. */
	private BigDecimal value;

	/** The currency code of the amount, such as USD. */
	private String currency;

	/**
	 * Creates an amount of the given value in the given currency.
	 * @param value the value
	 * @param currency the currency code
	 */
	public MonetaryAmount(BigDecimal value, String currency) {
		// The value is stored as given, without rescaling, so amounts made from 25.0 and from
		// 25.00 keep different scales.
		this.value = value;
		this.currency = currency;
	}

	/**
	 * @return the value of the amount
	 */
	public BigDecimal getValue() {
		return value;
	}

	/**
	 * Sets the value, as rounding does in place.
	 * @param value the new value
	 */
	public void setValue(BigDecimal value) {
		// This is the only mutator, so changing an amount here also changes it for every object
		// that holds a reference to it.
		this.value = value;
	}

	/**
	 * @return the currency code of the amount
	 */
	public String getCurrency() {
		return currency;
	}

	/**
	 * Adds another amount to this one.
	 * @param amount the amount to add, taken to be in the currency of this amount
	 * @return a new amount, the sum, in the currency of this amount
	 */
	public MonetaryAmount add(MonetaryAmount amount) {
		// The sum keeps the larger scale of the two values: 1.50 plus 2.5 gives 4.00.
		return new MonetaryAmount(value.add(amount.getValue()), currency);
	}

	/**
	 * Multiplies this amount, for instance a unit price by a quantity.
	 * @param factor the factor
	 * @return a new amount, the product, in the currency of this amount
	 */
	public MonetaryAmount multiply(BigDecimal factor) {
		// The scales add up: 2.50 times 3 gives 7.50, and 2.50 times 1.5 gives 3.750.
		return new MonetaryAmount(value.multiply(factor), currency);
	}
}
