package com.ibm.commerce.fulfillment.objects;

/**
 * Remote interface of the inventory entity bean (INVENTORY): the quantity of a catalog entry that
 * a fulfillment center holds for a store.
 */
public interface Inventory extends com.ibm.ivj.ejb.runtime.CopyHelper, javax.ejb.EJBObject {
}
