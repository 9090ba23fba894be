package com.ibm.commerce.catalog.objects;

/**
 * Remote interface of the entity bean of the list price of a catalog entry in one currency
 * (LISTPRICE). Its fields travel by the copy helper.
 */
public interface ListPrice extends com.ibm.ivj.ejb.runtime.CopyHelper, javax.ejb.EJBObject {
}
