/*
 * Identifies a PROMODISC row by its promotion id and calculation code id. Two keys are equal only
 * when both parts match, and null equals only null.
 */
package com.ibm.commerce.couponpromotion.objects;

/**
 * Primary key of the PromoDisc entity bean (PROMODISC): promoId, calcCodeId.
 */
public class PromoDiscKey implements java.io.Serializable {

	public java.lang.Integer promoId;
	public java.lang.Integer calcCodeId;

	static final long serialVersionUID = 3206093459760846163L;

	public PromoDiscKey() {
	}

	public PromoDiscKey(java.lang.Integer promoId, java.lang.Integer calcCodeId) {
		this.promoId = promoId;
		this.calcCodeId = calcCodeId;
	}

	public boolean equals(java.lang.Object otherKey) {
		if (otherKey instanceof PromoDiscKey) {
			PromoDiscKey o = (PromoDiscKey) otherKey;
			return (this.promoId == null ? o.promoId == null : this.promoId.equals(o.promoId))
					&& (this.calcCodeId == null ? o.calcCodeId == null : this.calcCodeId.equals(o.calcCodeId));
		}
		return false;
	}

	public int hashCode() {
		// A null part contributes 0. For example, promoId 3 and calcCodeId 7 give 3*31+7 = 100, so
		// equal keys always hash alike.
		return (promoId == null ? 0 : promoId.hashCode()) * 31 + (calcCodeId == null ? 0 : calcCodeId.hashCode());
	}
}
