package com.ibm.commerce.marketingcenter.objects;

/**
 * Remote interface of the entity bean of an e-Marketing Spot: a named place on store pages where marketing content shows (EMSPOT). Its fields travel by the copy helper.
 */
public interface EMarketingSpot extends com.ibm.ivj.ejb.runtime.CopyHelper, javax.ejb.EJBObject {
}
