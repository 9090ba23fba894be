package com.ibm.commerce.common.objects;

/**
 * Remote interface of the store category entity bean: a category that stores are put in, by name.
 */
public interface StoreCategory extends com.ibm.ivj.ejb.runtime.CopyHelper, javax.ejb.EJBObject {
}
