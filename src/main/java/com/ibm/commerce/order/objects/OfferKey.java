/*
 * Single-field primary key of an offer, compared and hashed by offerId alone.
 */
package com.ibm.commerce.order.objects;

import java.io.Serializable;

/**
 * Primary key of the Offer entity bean.
 */
public class OfferKey implements Serializable {

	static final long serialVersionUID = 3206093459760846163L;

	/** Key field: offerId */
	public Long offerId;

	public OfferKey() {
	}

	public OfferKey(Long offerId) {
		this.offerId = offerId;
	}

	public boolean equals(Object otherKey) {
		if (otherKey instanceof OfferKey) {
			OfferKey o = (OfferKey) otherKey;
			// Two null offerIds are equal; an object that is not an OfferKey, including null, is
			// never equal.
			return (this.offerId == null ? o.offerId == null : this.offerId.equals(o.offerId));
		}
		return false;
	}

	public int hashCode() {
		// Uses Long's hash, so 10001 hashes to 10001; a null id hashes to 0.
		return (this.offerId == null ? 0 : this.offerId.hashCode());
	}
}
