package com.ibm.commerce.catalog.objects;

/**
 * Remote interface of the entity bean of a catalog that a store uses (STORECAT), and whether it is
 * the store's master catalog. Its fields travel by the copy helper.
 */
public interface StoreCatalog extends com.ibm.ivj.ejb.runtime.CopyHelper, javax.ejb.EJBObject {
}
