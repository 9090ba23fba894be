package com.ibm.commerce.couponpromotion.objects;

/**
 * Remote interface of the PromoCat entity bean (a catalog of the catalog groups a category coupon promotion discounts): its fields go through the copy helper.
 */
public interface PromoCat extends com.ibm.ivj.ejb.runtime.CopyHelper, javax.ejb.EJBObject {
}
