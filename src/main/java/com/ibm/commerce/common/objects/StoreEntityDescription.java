package com.ibm.commerce.common.objects;

/**
 * Remote interface of the store entity description entity bean (STOREENTDS): the display name and
 * description of a store entity in one language, and the ids of its contact and location
 * addresses.
 */
public interface StoreEntityDescription extends com.ibm.ivj.ejb.runtime.CopyHelper, javax.ejb.EJBObject {
}
