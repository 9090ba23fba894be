/*
 * Identifies a currency description by code and language. Two keys are equal only when both fields
 * are equal, and the hash sums the two fields' hashes, so equal keys hash alike.
 */
package com.ibm.commerce.common.objects;

/**
 * Primary key of the currency description entity bean (SETCURRDSC): the currency's ISO code and
 * the language.
 */
public class CurrencyDescriptionKey implements java.io.Serializable {

	public java.lang.String currencyCode;

	public java.lang.Integer languageId;

	static final long serialVersionUID = 3206093459760846163L;

	public CurrencyDescriptionKey() {
	}

	public CurrencyDescriptionKey(java.lang.String currencyCode, java.lang.Integer languageId) {
		this.currencyCode = currencyCode;
		this.languageId = languageId;
	}

	public boolean equals(java.lang.Object otherKey) {
		if (otherKey instanceof CurrencyDescriptionKey) {
			CurrencyDescriptionKey o = (CurrencyDescriptionKey) otherKey;
			// Both fields must be set before keys are compared or hashed, since both are
			// dereferenced.
			return this.currencyCode.equals(o.currencyCode) && this.languageId.equals(o.languageId);
		}
		return false;
	}

	public int hashCode() {
		return this.currencyCode.hashCode() + this.languageId.hashCode();
	}
}
