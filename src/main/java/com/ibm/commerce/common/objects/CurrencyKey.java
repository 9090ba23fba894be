/*
 * Wraps a currency code as an entity key whose equality and hash come from that code alone, so the
 * code must be set before either is used.
 */
package com.ibm.commerce.common.objects;

/**
 * Primary key of the currency entity bean (SETCURR): the currency's ISO code.
 */
public class CurrencyKey implements java.io.Serializable {

	public java.lang.String currencyCode;

	static final long serialVersionUID = 3206093459760846163L;

	public CurrencyKey() {
	}

	public CurrencyKey(java.lang.String currencyCode) {
		this.currencyCode = currencyCode;
	}

	public boolean equals(java.lang.Object otherKey) {
		if (otherKey instanceof CurrencyKey) {
			CurrencyKey o = (CurrencyKey) otherKey;
			return (this.currencyCode.equals(o.currencyCode));
		}
		return false;
	}

	public int hashCode() {
		return (this.currencyCode.hashCode());
	}
}
