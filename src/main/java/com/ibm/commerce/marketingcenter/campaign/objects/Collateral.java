package com.ibm.commerce.marketingcenter.campaign.objects;

/**
 * Remote interface of the entity bean of a piece of marketing content (text, image, ...) that initiatives show (COLLATERAL). Its fields travel by the copy helper.
 */
public interface Collateral extends com.ibm.ivj.ejb.runtime.CopyHelper, javax.ejb.EJBObject {
}
