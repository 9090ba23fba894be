package com.ibm.commerce.user.objects;

/**
 * Remote interface for Enterprise Bean: Address
 */
public interface Address extends com.ibm.commerce.user.objimpl.AddressBase, com.ibm.ivj.ejb.runtime.CopyHelper, javax.ejb.EJBObject {
}
