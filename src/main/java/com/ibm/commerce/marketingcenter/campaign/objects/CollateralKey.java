/*
 * Primary key of a Collateral entity: a single Integer id, compared and hashed by value, so keys
 * built separately for the same id are equal.
 */
package com.ibm.commerce.marketingcenter.campaign.objects;

/**
 * Container-managed-Key class for Enterprise Bean: Collateral
 */
public class CollateralKey implements java.io.Serializable {

	/**
	 * Key field: collateralId
	 */
	public java.lang.Integer collateralId;

	static final long serialVersionUID = 3206093459760846163L;

	/**
	 * Creates an empty key; the home sets the key fields.
	 */
	public CollateralKey() {
	}

	/**
	 * equals and hashCode both dereference collateralId, so it must be non-null before the key is
	 * compared or hashed.
	 */
	public CollateralKey(java.lang.Integer collateralId) {
		this.collateralId = collateralId;
	}

	/**
	 * Two keys are equal when all key fields are equal.
	 */
	public boolean equals(java.lang.Object otherKey) {
		if (otherKey instanceof CollateralKey) {
			CollateralKey o = (CollateralKey) otherKey;
			return (this.collateralId.equals(o.collateralId));
		}
		return false;
	}

	public int hashCode() {
		return (this.collateralId.hashCode());
	}
}
