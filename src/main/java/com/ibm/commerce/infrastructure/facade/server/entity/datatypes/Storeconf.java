package com.ibm.commerce.infrastructure.facade.server.entity.datatypes;

/**
 * Named configuration attribute for a store. Name and value are plain strings, so any structure
 * inside the value is parsed by callers. Both the id and the counter are primitives and cannot be
 * null.
 */
public interface Storeconf {
	/**
	 * The primary key of the table - store id
	 */
	int getStoreent_id();

	/**
	 * The primary key of the table - store id
	 */
	void setStoreent_id(int value);

	/**
	 * The unique name of the store configuration attribute - example "ffmctrinfo". All attribute names to be prefixed with the "StoreConf." namespace, e.g. StoreConf.ffmctrinfo
	 */
	String getName();

	/**
	 * The unique name of the store configuration attribute - example "ffmctrinfo". All attribute names to be prefixed with the "StoreConf." namespace, e.g. StoreConf.ffmctrinfo
	 */
	void setName(String value);

	/**
	 * The value for this store configuration attribute - example the attribute "ffmctrinfo" will have a value of a "ffmctr_id - ffmctr_id".
	 */
	String getValue();

	/**
	 * The value for this store configuration attribute - example the attribute "ffmctrinfo" will have a value of a "ffmctr_id - ffmctr_id".
	 */
	void setValue(String value);

	/**
	 * The optimistic counter
	 */
	short getOptcounter();

	/**
	 * The optimistic counter
	 */
	void setOptcounter(short value);

	/**
	 * References the Storeent
	 */
	Storeent getStoreentForStoreconf();

	/**
	 * References the Storeent
	 */
	void setStoreentForStoreconf(Storeent value);
}
