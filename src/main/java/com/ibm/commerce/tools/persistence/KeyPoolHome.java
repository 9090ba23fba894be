package com.ibm.commerce.tools.persistence;

/**
 * Instances of this type use the specified keyPool to assign combinations of unique attribute values
 * to any newly created UniqueRecord.
 */
public abstract class KeyPoolHome extends UniqueHome {

static final String copyRight = 
"(C) Copyright Example Vendor 1998";

private KeyPool keyPool;

/**
 * Every record this home creates takes its unique key values from this pool.
 */
public KeyPoolHome(KeyPool keyPool) {
	this.keyPool = keyPool;
}
/**
 * To be used when creating all objects
 */
public void create(UniqueRecord attr) throws DBException {
	// Keys are filled before the insert, so the parent create sees a complete unique key.
	keyPool.fillUniqueKey(attr.getUniqueKey());
	super.create(attr);
}
}
