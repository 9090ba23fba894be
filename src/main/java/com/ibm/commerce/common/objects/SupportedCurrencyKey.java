/*
 * Composite key of store id and currency code. It is compared and hashed part by part, and either
 * part may be null.
 */
package com.ibm.commerce.common.objects;

/**
 * Primary key of a currency that a store supports (CURLIST): storeEntityId, currencyCode.
 */
public class SupportedCurrencyKey implements java.io.Serializable {

	public Integer storeEntityId;
	public String currencyCode;

	static final long serialVersionUID = 3206093459760846163L;

	public SupportedCurrencyKey() {
	}

	public SupportedCurrencyKey(Integer storeEntityId, String currencyCode) {
		this.storeEntityId = storeEntityId;
		this.currencyCode = currencyCode;
	}

	public boolean equals(java.lang.Object otherKey) {
		if (otherKey instanceof SupportedCurrencyKey) {
			SupportedCurrencyKey o = (SupportedCurrencyKey) otherKey;
			// Two null parts count as equal, so two keys made with the no-argument constructor
			// equal each other.
			return (this.storeEntityId == null ? o.storeEntityId == null : this.storeEntityId.equals(o.storeEntityId)) && (this.currencyCode == null ? o.currencyCode == null : this.currencyCode.equals(o.currencyCode));
		}
		return false;
	}

	public int hashCode() {
		// XOR of the two parts' hashes, with 0 for a null part, so equal keys always hash alike.
		return (this.storeEntityId == null ? 0 : this.storeEntityId.hashCode()) ^ (this.currencyCode == null ? 0 : this.currencyCode.hashCode());
	}
}
