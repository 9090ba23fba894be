/*
 * Composite key of offer id and language id. Two keys are equal when both fields match, with null
 * matching only null.
 */
package com.ibm.commerce.order.objects;

import java.io.Serializable;

/**
 * Primary key of the OfferDescription entity bean: the offer and the language of its description.
 */
public class OfferDescriptionKey implements Serializable {

	static final long serialVersionUID = 3206093459760846163L;

	/** Key field: offerId */
	public Long offerId;

	/** Key field: languageId */
	public Integer languageId;

	public OfferDescriptionKey() {
	}

	public OfferDescriptionKey(Long offerId, Integer languageId) {
		this.offerId = offerId;
		this.languageId = languageId;
	}

	public boolean equals(Object otherKey) {
		if (otherKey instanceof OfferDescriptionKey) {
			OfferDescriptionKey o = (OfferDescriptionKey) otherKey;
			return (this.offerId == null ? o.offerId == null : this.offerId.equals(o.offerId))
					&& (this.languageId == null ? o.languageId == null : this.languageId.equals(o.languageId));
		}
		return false;
	}

	public int hashCode() {
		// Sums the two hashes: offerId 5 and languageId -1 give 5 + (-1) = 4. Keys that are equal
		// by equals always hash alike.
		return (this.offerId == null ? 0 : this.offerId.hashCode()) + (this.languageId == null ? 0 : this.languageId.hashCode());
	}
}
