package com.ibm.commerce.common.objects;

/**
 * Remote interface of the store default entity bean (STOREDEF): the defaults of a store, such as
 * its default shipping mode.
 */
public interface StoreDefault extends com.ibm.ivj.ejb.runtime.CopyHelper, javax.ejb.EJBObject {
}
