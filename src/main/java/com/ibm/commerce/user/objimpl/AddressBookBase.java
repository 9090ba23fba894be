package com.ibm.commerce.user.objimpl;

/**
 * Base interface for AddressBook objects.
 */
public interface AddressBookBase {

}
