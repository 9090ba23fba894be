/*
 * Identifies a COUPONWALLET row by its one id. Equality and hashing follow that id, with null
 * equal only to null.
 */
package com.ibm.commerce.couponwallet.objects;

/**
 * Primary key of the CouponWallet entity bean (COUPONWALLET): bcId.
 */
public class CouponWalletKey implements java.io.Serializable {

	public java.lang.Long bcId;

	static final long serialVersionUID = 3206093459760846163L;

	public CouponWalletKey() {
	}

	public CouponWalletKey(java.lang.Long bcId) {
		this.bcId = bcId;
	}

	public boolean equals(java.lang.Object otherKey) {
		if (otherKey instanceof CouponWalletKey) {
			CouponWalletKey o = (CouponWalletKey) otherKey;
			return (this.bcId == null ? o.bcId == null : this.bcId.equals(o.bcId));
		}
		return false;
	}

	public int hashCode() {
		// A null id hashes to 0, and any other id uses Long's own hash; for example, 42 gives 42.
		return (bcId == null ? 0 : bcId.hashCode());
	}
}
