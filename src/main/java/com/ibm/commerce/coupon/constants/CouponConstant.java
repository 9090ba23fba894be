package com.ibm.commerce.coupon.constants;

/**
 * Constants of coupon redemption.
 */
public interface CouponConstant {

	/**
	 * The calculation usage (CALUSAGE_ID) of coupon discounts: the usage that the calculation codes
	 * of coupon promotions (PromoDisc) belong to and their calculation methods are run with. It is
	 * none of the order calculation's usages (CalculationConstants).
	 */
	Integer CALCULATION_USAGE_COUPON_DISCOUNT = Integer.valueOf(-5);
}
