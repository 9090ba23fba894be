package com.ibm.commerce.fulfillment.objects;

/**
 * Remote interface of a jurisdiction of a store (JURST): a region, by country, state, city and range of
 * zip codes, that shipping (subclass 1) or tax (subclass 2) jurisdiction groups are made of.
 */
public interface Jurisdiction extends com.ibm.ivj.ejb.runtime.CopyHelper, javax.ejb.EJBObject {
}
