/*
 * A coupon key with no natural parts; a coupon is identified only by the numeric key inherited
 * from Key.
 */
package com.ibm.commerce.marketing.promotion.coupon;

import com.ibm.commerce.marketing.promotion.dependency.Key;

/**
 * Identifies a coupon by its numeric key (PX_COUPON.PX_COUPON_ID).
 */
public class CouponKey extends Key {

	public CouponKey() {
	}
}
