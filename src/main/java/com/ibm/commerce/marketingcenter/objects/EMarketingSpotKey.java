/*
 * Primary key of an e-Marketing Spot entity: a single Integer id, compared and hashed by value, so
 * separately built keys for the same id are equal.
 */
package com.ibm.commerce.marketingcenter.objects;

/**
 * Container-managed-Key class for Enterprise Bean: EMarketingSpot
 */
public class EMarketingSpotKey implements java.io.Serializable {

	/**
	 * Key field: eMarketingSpotId
	 */
	public java.lang.Integer eMarketingSpotId;

	static final long serialVersionUID = 3206093459760846163L;

	/**
	 * Creates an empty key; the home sets the key fields.
	 */
	public EMarketingSpotKey() {
	}

	/**
	 * equals and hashCode both dereference eMarketingSpotId, so it must be non-null before the key
	 * is compared or hashed.
	 */
	public EMarketingSpotKey(java.lang.Integer eMarketingSpotId) {
		this.eMarketingSpotId = eMarketingSpotId;
	}

	/**
	 * Two keys are equal when all key fields are equal.
	 */
	public boolean equals(java.lang.Object otherKey) {
		if (otherKey instanceof EMarketingSpotKey) {
			EMarketingSpotKey o = (EMarketingSpotKey) otherKey;
			return (this.eMarketingSpotId.equals(o.eMarketingSpotId));
		}
		return false;
	}

	public int hashCode() {
		return (this.eMarketingSpotId.hashCode());
	}
}
