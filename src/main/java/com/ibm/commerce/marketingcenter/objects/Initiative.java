package com.ibm.commerce.marketingcenter.objects;

/**
 * Remote interface of the entity bean of an initiative of a campaign: what a store shows or recommends, by rule (INITIATIVE). Its fields travel by the copy helper.
 */
public interface Initiative extends com.ibm.ivj.ejb.runtime.CopyHelper, javax.ejb.EJBObject {
}
