package com.ibm.commerce.infrastructure.facade.server.entity.datatypes;

/**
 * Ties a store, by storeent_id, to a comma-separated currency string. The counter is a Short, so
 * unlike the id it may be null.
 */
public interface Curlist {
	/**
	 * Store id
	 */
	int getStoreent_id();

	/**
	 * Store id
	 */
	void setStoreent_id(int storeent_id);

	/**
	 * comma separate currency symbol.
	 */
	String getCurrstr();

	/**
	 * comma separate currency symbol.
	 */
	void setCurrstr(String currstr);

	/**
	 * Optimistic counter.
	 */
	Short getOptcounter();

	/**
	 * Optimistic counter.
	 */
	void setOptcounter(Short optcounter);

	/**
	 * References a Storeent
	 */
	Storeent getStoreentForCurlist();

	/**
	 * References a Storeent
	 */
	void setStoreentForCurlist(Storeent value);
}
