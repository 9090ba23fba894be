/*
 * Declares a coupon's attributes: a transferable flag and two day counts held as longs. Each has
 * unset and isSet methods because a primitive cannot be null, so these methods are the way to mark
 * the value as absent.
 */
package com.ibm.commerce.promotion.facade.datatypes;

/**
 * A representation of the model object 'Coupon Attribute Type'.
 * 
 */
public interface CouponAttributeType {
	boolean isTransferableCoupon();

	void setTransferableCoupon(boolean value);

	void unsetTransferableCoupon();

	boolean isSetTransferableCoupon();

	long getCouponRelativeEffectiveDays();

	void setCouponRelativeEffectiveDays(long value);

	void unsetCouponRelativeEffectiveDays();

	boolean isSetCouponRelativeEffectiveDays();

	long getCouponRelativeExpirationDays();

	void setCouponRelativeExpirationDays(long value);

	void unsetCouponRelativeExpirationDays();

	boolean isSetCouponRelativeExpirationDays();
}
