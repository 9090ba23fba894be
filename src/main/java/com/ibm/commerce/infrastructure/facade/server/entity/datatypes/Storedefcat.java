package com.ibm.commerce.infrastructure.facade.server.entity.datatypes;

/**
 * Links a store to its default top category through catalog_id. Storeent_id and catalog_id are
 * primitives, so an absent link reads as 0 rather than null. Field1 to field3 are unused.
 */
public interface Storedefcat {
	/**
	 * The primary key of the table
	 */
	long getStoredefcat_id();

	/**
	 * The primary key of the table
	 */
	void setStoredefcat_id(long value);

	/**
	 * The storeent_id of the store with which the Default Top Category is associated.
	 */
	int getStoreent_id();

	/**
	 * The storeent_id of the store with which the Default Top Category is associated.
	 */
	void setStoreent_id(int value);

	/**
	 * The default top category associated with the store.
	 */
	long getCatalog_id();

	/**
	 * The default top category associated with the store.
	 */
	void setCatalog_id(long value);

	/**
	 * Not used.
	 */
	Integer getField1();

	/**
	 * Not used.
	 */
	void setField1(Integer value);

	/**
	 * Not used.
	 */
	String getField2();

	/**
	 * Not used.
	 */
	void setField2(String value);

	/**
	 * Not used.
	 */
	String getField3();

	/**
	 * Not used.
	 */
	void setField3(String value);

	/**
	 * Optimistic counter.
	 */
	short getOptcounter();

	/**
	 * Optimistic counter.
	 */
	void setOptcounter(short value);

	/**
	 * References the Storeent
	 */
	Storeent getStoreentForStoredefcat();

	/**
	 * References the Storeent
	 */
	void setStoreentForStoredefcat(Storeent value);
}
