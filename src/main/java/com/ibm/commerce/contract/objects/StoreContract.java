package com.ibm.commerce.contract.objects;

/**
 * Remote interface of the store contract entity bean (STORECNTR): a contract (or other trading
 * agreement) offered in a store.
 */
public interface StoreContract extends com.ibm.ivj.ejb.runtime.CopyHelper, javax.ejb.EJBObject {
}
