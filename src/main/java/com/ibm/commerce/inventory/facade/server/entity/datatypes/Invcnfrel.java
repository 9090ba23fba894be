package com.ibm.commerce.inventory.facade.server.entity.datatypes;

/**
 * Attaches one Invcnf rule to a pattern of catalog entry, store and sub-location. Catentry_id is a
 * Long here, unlike the primitive long in Invavl, so it, Store_id and Stloc_id may each be null.
 * The rule is held twice, as Invcnf_id and as the InvcnfForInvcnfrel reference. When changing one,
 * keep the other naming the same rule.
 */
public interface Invcnfrel {
	/**
	 * The getter for the Invcnfrel_id
	 *
	 * @return - The unique identifier for the INVCNFREL entries.
	 */	
	long getInvcnfrel_id();

	/**
	 * The setter for the Invcnfrel_id
	 *
	 * @param arg - The unique identifier for the INVCNFREL entries.
	 */	
	void setInvcnfrel_id(long arg);

	/**
	 * The getter for the Catentry_id
	 *
	 * @return - A foreign key references CATENTRY(CATENTRY_ID) specifying the SKU to which the patterns
	 * apply.
	 */	
	Long getCatentry_id();

	/**
	 * The setter for the Catentry_id
	 *
	 * @param arg, A foreign key references CATENTRY(CATENTRY_ID) specifying the SKU to which the patterns
	 * apply.
	 */	
	void setCatentry_id(Long arg);

	/**
	 * The getter for the Store_id
	 *
	 * @return - This is a reference to the store identifier to which the pattern applies.
	 */	
	Integer getStore_id();

	/**
	 * The setter for the Store_id
	 *
	 * @param arg, This is a reference to the store identifier to which the pattern applies.
	 */	
	void setStore_id(Integer arg);

	/**
	 * The getter for the Stloc_id
	 *
	 * @return - The sublocation identifier to which the pattern applies.
	 */	
	Integer getStloc_id();

	/**
	 * The setter for the Stloc_id
	 *
	 * @param arg, The sublocation identifier to which the pattern applies.
	 */	
	void setStloc_id(Integer arg);

	/**
	 * The getter for the Invcnf_id
	 *
	 * @return - A foreign key that references INVCNF(INVCNF_ID) specifying the rule to be applied
	 * when the pattern matches the desired locations and SKU.
	 */	
	long getInvcnf_id();

	/**
	 * The setter for the Invcnf_id
	 *
	 * @param arg, A foreign key that references INVCNF(INVCNF_ID) specifying the rule to be applied
	 * when the pattern matches the desired locations and SKU.
	 */	
	void setInvcnf_id(long arg);

	/**
	 * The getter for the Optcounter
	 *
	 * @return -  This is a version number for the current entry and is used to determine modification
	 * which occurred.
	 */	
	Short getOptcounter();

	/**
	 * The setter for the Optcounter
	 *
	 * @param arg, This is a version number for the current entry and is used to determine modification
	 * which occurred.
	 */	
	void setOptcounter(Short arg);

	/**
	 * The getter for the InvcnfForInvcnfrel
	 *
	 * @return -  A reference specifying the INVCNF entry associate with the locations.
	 */	
	Invcnf getInvcnfForInvcnfrel();

	/**
	 * The setter for the InvcnfForInvcnfrel
	 *
	 * @param ret, A reference specifying the INVCNF entry associate with the locations.
	 */	
	void setInvcnfForInvcnfrel(Invcnf ret);

}
