/*
 * Declares no members; it only names a type that other code can reference.
 */
package com.ibm.commerce.user.objimpl;

public interface BuyerSupplierMappingBase {
}
