package com.ibm.commerce.catalog.objects;

/**
 * Remote interface of the entity bean of a catalog entry that a store sells (STORECENT). Its fields travel by the copy helper.
 */
public interface StoreCatalogEntry extends com.ibm.ivj.ejb.runtime.CopyHelper, javax.ejb.EJBObject {
}
