/*
 * Two-field primary key of the calculation code to promotion link. equals needs both IDs to match,
 * and hashCode adds the two hashes, so equal keys always hash alike. For example, (1, 2) and (2,
 * 1) share the hash 3 but are not equal. Both fields must be set before a key is compared or
 * hashed.
 */
package com.ibm.commerce.tools.epromotion.objects;

/**
 * Container-managed-Key class for Enterprise Bean: CalculationCodePromotion
 */
public class CalculationCodePromotionKey implements java.io.Serializable {

	/**
	 * Key field: calCodeId
	 */
	public java.lang.Integer calCodeId;

	/**
	 * Key field: promotionId
	 */
	public java.lang.Integer promotionId;

	static final long serialVersionUID = 3206093459760846163L;

	/**
	 * Creates an empty key; the home sets the key fields.
	 */
	public CalculationCodePromotionKey() {
	}

	public CalculationCodePromotionKey(java.lang.Integer calCodeId, java.lang.Integer promotionId) {
		this.calCodeId = calCodeId;
		this.promotionId = promotionId;
	}

	/**
	 * Two keys are equal when all key fields are equal.
	 */
	public boolean equals(java.lang.Object otherKey) {
		if (otherKey instanceof CalculationCodePromotionKey) {
			CalculationCodePromotionKey o = (CalculationCodePromotionKey) otherKey;
			return (this.calCodeId.equals(o.calCodeId) && this.promotionId.equals(o.promotionId));
		}
		return false;
	}

	public int hashCode() {
		return (this.calCodeId.hashCode() + this.promotionId.hashCode());
	}
}
