package com.ibm.commerce.couponpromotion.objects;

/**
 * Remote interface of the CouponPromotion entity bean (a coupon promotion, CPPMN): its fields go
 * through the copy helper.
 */
public interface CouponPromotion extends com.ibm.ivj.ejb.runtime.CopyHelper, javax.ejb.EJBObject {
}
