package com.ibm.commerce.inventory.objects;

/**
 * Remote interface of the store item entity bean (STOREITEM): how a store fulfills a base item
 * (whether it tracks inventory, backorders it, releases it separately, takes it back, credits it).
 */
public interface StoreItem extends com.ibm.ivj.ejb.runtime.CopyHelper, javax.ejb.EJBObject {
}
