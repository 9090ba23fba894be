/*
 * Declares an interface with no methods, holding only one constant string field.
 */
package com.ibm.commerce.component.cache.datatype;

public interface Hashable
{
	String COPYRIGHT = "(c) Copyright Sample Vendor Ltd. 1996,2008";
}
