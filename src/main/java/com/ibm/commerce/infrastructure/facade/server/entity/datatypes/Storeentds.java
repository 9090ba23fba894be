package com.ibm.commerce.infrastructure.facade.server.entity.datatypes;

/**
 * Per-language description of a store. Location and contact address ids are nullable Integers,
 * matching the two Staddress references in the same order: the first for location, the second for
 * contact.
 */
public interface Storeentds {
	/**
	 * The language of the provided Store description
	 */
	int getLanguage_id();

	/**
	 * The language of the provided Store description
	 */
	void setLanguage_id(int value);

	/**
	 * Primary key of the table
	 */
	int getStoreent_id();

	/**
	 * Primary key of the table
	 */
	void setStoreent_id(int value);

	/**
	 * The display name for this store
	 */
	String getDisplayname();

	/**
	 * The display name for this store
	 */
	void setDisplayname(String value);

	/**
	 * The default address for this store. Is final location.
	 */
	Integer getStaddress_id_loc();

	/**
	 * The default address for this store. Is final location.
	 */
	void setStaddress_id_loc(Integer value);

	/**
	 * The description of this store
	 */
	String getDescription();

	/**
	 * The description of this store
	 */
	void setDescription(String value);

	/**
	 * The default address for this store. Is final contact.
	 */
	Integer getStaddress_id_cont();

	/**
	 * The default address for this store. Is final contact.
	 */
	void setStaddress_id_cont(Integer value);

	/**
	 * Optimistic Counter
	 */
	Short getOptcounter();

	/**
	 * Optimistic Counter
	 */
	void setOptcounter(Short value);

	/**
	 * References a Staddress
	 */
	Staddress getStaddressForStoreentds();

	/**
	 * References a Staddress
	 */
	void setStaddressForStoreentds(Staddress value);

	/**
	 * References a Staddress
	 */
	Staddress getStaddressForStoreentds2();

	/**
	 * References a Staddress
	 */
	void setStaddressForStoreentds2(Staddress value);

	/**
	 * References a Storeent
	 */
	Storeent getStoreentForStoreentds();

	/**
	 * References a Storeent
	 */
	void setStoreentForStoreentds(Storeent value);
}
