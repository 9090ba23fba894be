/*
 * Empty interface with no methods, so implementers take on no obligations.
 */
package com.ibm.commerce.user.objimpl;

public interface UserRegistryBase {

}
