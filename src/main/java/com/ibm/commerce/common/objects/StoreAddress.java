package com.ibm.commerce.common.objects;

/**
 * Remote interface of the store address entity bean (STADDRESS): an address of a store (contact
 * or location), with the person to contact.
 */
public interface StoreAddress extends com.ibm.ivj.ejb.runtime.CopyHelper, javax.ejb.EJBObject {
}
