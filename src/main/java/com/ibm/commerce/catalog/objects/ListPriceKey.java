/*
 * Identifies one list price by catalog entry reference number and currency code, and both must
 * match for two keys to be equal.
 */
package com.ibm.commerce.catalog.objects;

/**
 * Container-managed-Key class for Enterprise Bean: ListPrice
 */
public class ListPriceKey implements java.io.Serializable {

	/**
	 * Key field: catalogEntryReferenceNumber
	 */
	public java.lang.Long catalogEntryReferenceNumber;

	/**
	 * Key field: currency
	 */
	public java.lang.String currency;

	static final long serialVersionUID = 3206093459760846163L;

	/**
	 * Creates an empty key; the home sets the key fields.
	 */
	public ListPriceKey() {
	}

	public ListPriceKey(java.lang.Long catalogEntryReferenceNumber, java.lang.String currency) {
		this.catalogEntryReferenceNumber = catalogEntryReferenceNumber;
		this.currency = currency;
	}

	/**
	 * Two keys are equal when all key fields are equal.
	 */
	public boolean equals(java.lang.Object otherKey) {
		if (otherKey instanceof ListPriceKey) {
			ListPriceKey o = (ListPriceKey) otherKey;
			// Currency is compared with String.equals, which is case-sensitive, so "USD" and "usd"
			// are different keys.
			return (this.catalogEntryReferenceNumber.equals(o.catalogEntryReferenceNumber)
				&& this.currency.equals(o.currency));
		}
		return false;
	}

	public int hashCode() {
		// The sum of the two hashes, which stays consistent with equals because equal keys give
		// equal sums.
		return (this.catalogEntryReferenceNumber.hashCode() + this.currency.hashCode());
	}
}
