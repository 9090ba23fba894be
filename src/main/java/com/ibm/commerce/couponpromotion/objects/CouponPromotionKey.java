/*
 * Wraps the single Integer key of a coupon promotion and compares and hashes by its value.
 */
package com.ibm.commerce.couponpromotion.objects;

/**
 * Primary key of the coupon promotion entity bean (CPPMN): couponPromotionId (CPPMN_ID).
 */
public class CouponPromotionKey implements java.io.Serializable {

	public Integer couponPromotionId;

	static final long serialVersionUID = 3206093459760846163L;

	/**
	 * No-argument form used by the home's keyFromBean and keyFromFields, which set the field
	 * afterwards.
	 */
	public CouponPromotionKey() {
	}

	public CouponPromotionKey(Integer couponPromotionId) {
		this.couponPromotionId = couponPromotionId;
	}

	public boolean equals(java.lang.Object otherKey) {
		if (otherKey instanceof CouponPromotionKey) {
			CouponPromotionKey o = (CouponPromotionKey) otherKey;
			// Null-safe: two keys that both hold null are equal.
			return this.couponPromotionId == null ? o.couponPromotionId == null : this.couponPromotionId.equals(o.couponPromotionId);
		}
		return false;
	}

	public int hashCode() {
		// A null key hashes to 0, which stays consistent with equals.
		return couponPromotionId == null ? 0 : couponPromotionId.hashCode();
	}
}
