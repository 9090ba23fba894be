package com.ibm.commerce.user.objimpl;

/**
 * Base interface for Address objects.
 */
public interface AddressBase {

}
