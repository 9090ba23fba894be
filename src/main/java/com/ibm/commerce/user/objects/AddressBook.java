package com.ibm.commerce.user.objects;

/**
 * Remote interface for Enterprise Bean: AddressBook
 */
public interface AddressBook extends com.ibm.commerce.user.objimpl.AddressBookBase, com.ibm.ivj.ejb.runtime.CopyHelper, javax.ejb.EJBObject {
}
