package com.ibm.commerce.common.objects;

/**
 * Remote interface of the store category description entity bean (STORECATDS): a store
 * category's display name and description in a language.
 */
public interface StoreCategoryDescription extends com.ibm.ivj.ejb.runtime.CopyHelper, javax.ejb.EJBObject {
}
