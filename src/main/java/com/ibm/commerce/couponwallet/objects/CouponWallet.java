package com.ibm.commerce.couponwallet.objects;

/**
 * Remote interface of the CouponWallet entity bean (a coupon in a shopper's coupon wallet, of a coupon promotion): its fields go through the copy helper.
 */
public interface CouponWallet extends com.ibm.ivj.ejb.runtime.CopyHelper, javax.ejb.EJBObject {
}
