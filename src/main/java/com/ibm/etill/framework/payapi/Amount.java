/*
 * A value holder whose three fields are set once in the constructor and exposed through getters
 * only; it also formats a numeric currency code as three digits.
 */
package com.ibm.etill.framework.payapi;

/**
 * An amount of money: the value in minor units, the ISO 4217 numeric currency code and the
 * power of ten of the minor unit (2 for cents: an amount of 1050 with exponent 2 is 10.50).
 */
public class Amount {

	private short currency;
	private int amount;
	private short amountExp10;

	public Amount(short currency, int amount, short amountExp10) {
		this.currency = currency;
		this.amount = amount;
		this.amountExp10 = amountExp10;
	}

	public short getCurrency() {
		return currency;
	}

	public int getAmount() {
		return amount;
	}

	public short getAmountExp10() {
		return amountExp10;
	}

	/**
	 * The currency code as three digits, for example "840".
	 */
	public String getCurrencyAsString() {
		return currencyAsString(currency);
	}

	/**
	 * A numeric currency code as three digits, with leading zeros: 36 gives "036".
	 */
	public static String currencyAsString(short currency) {
		String digits = Short.toString(currency);
		// Zeros are added at the front until the string has three characters: 36 becomes "036" and
		// 840 stays as it is; a code of 1000 or more comes back unpadded.
		while (digits.length() < 3) {
			digits = "0" + digits;
		}
		return digits;
	}

} // Amount
