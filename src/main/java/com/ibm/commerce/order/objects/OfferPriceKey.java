/*
 * Serializable compound key of an OfferPrice: offer id plus currency code. Two keys are equal when
 * both fields match, with null fields treated as matching each other. hashCode stays consistent
 * with equals.
 */
package com.ibm.commerce.order.objects;

import java.io.Serializable;

/**
 * Primary key of the OfferPrice entity bean: the offer and the currency of its price.
 */
public class OfferPriceKey implements Serializable {

	static final long serialVersionUID = 3206093459760846163L;

	/** Key field: offerId */
	public Long offerId;

	/** Key field: currency */
	public String currency;

	/**
	 * Leaves both fields null; two keys built this way are equal and hash to 0.
	 */
	public OfferPriceKey() {
	}

	public OfferPriceKey(Long offerId, String currency) {
		this.offerId = offerId;
		this.currency = currency;
	}

	public boolean equals(Object otherKey) {
		if (otherKey instanceof OfferPriceKey) {
			OfferPriceKey o = (OfferPriceKey) otherKey;
			// Each field is compared null-safely, so (7, null) equals (7, null) but not (7,
			// "USD").
			return (this.offerId == null ? o.offerId == null : this.offerId.equals(o.offerId))
					&& (this.currency == null ? o.currency == null : this.currency.equals(o.currency));
		}
		// Any other type, including null, is never equal.
		return false;
	}

	public int hashCode() {
		// Sums the field hashes, with null counting as 0. Keys that are equal have equal fields
		// and therefore equal sums, which is what hash maps need.
		return (this.offerId == null ? 0 : this.offerId.hashCode()) + (this.currency == null ? 0 : this.currency.hashCode());
	}
}
