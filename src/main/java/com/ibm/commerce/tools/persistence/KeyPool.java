package com.ibm.commerce.tools.persistence;

/**
 * Source of fresh unique key values for new records.
 */
public interface KeyPool {

static final String copyRight = 
"(C) Copyright Example Vendor 1998";

/**
 * Fills the given unique key attributes with new key values.
 */
public void fillUniqueKey(Attribute[] uniqueKey) throws DBException;

}
