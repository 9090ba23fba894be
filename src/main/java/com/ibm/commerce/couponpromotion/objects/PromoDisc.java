package com.ibm.commerce.couponpromotion.objects;

/**
 * Remote interface of the PromoDisc entity bean (a discount calculation code of a coupon promotion): its fields go through the copy helper.
 */
public interface PromoDisc extends com.ibm.ivj.ejb.runtime.CopyHelper, javax.ejb.EJBObject {
}
