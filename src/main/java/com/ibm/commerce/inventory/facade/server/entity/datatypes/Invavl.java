package com.ibm.commerce.inventory.facade.server.entity.datatypes;

import java.math.BigDecimal;
import java.util.Date;

/**
 * One inventory availability entry, keyed by Invavl_id, for the SKU in Catentry_id at a store and
 * sub-location. Invavl_id and Catentry_id are primitive longs and so always hold a value.
 * Store_id, Stloc_id, Availquantity, Availoffset and the other object-typed fields may be null, so
 * callers must check before unboxing them. Availquantity only has meaning together with its unit
 * from Quantitymeasure. The expected availability date comes from Availtime taken together with
 * Availoffset. Optcounter is the version used during updates to tell which copy of the entry is
 * the most recent. Field1 to Field3 are left for customer use.
 */
public interface Invavl {
	/**
	 * The getter for the Invavl_id
	 *
	 * @return - The unique identifier for the inv_avl entries.
	 */	
	long getInvavl_id();

	/**
	 * The setter for the Invavl_id
	 *
	 * @param arg - The unique identifier for the inv_avl entries.
	 */	
	void setInvavl_id(long arg);

	/**
	 * The getter for the Catentry_id
	 *
	 * @return -  A foreign key references CATENTRY(CATENTRY_ID) that specify the SKU whose inventory status is being
	 * stored.
	 */	
	long getCatentry_id();

	/**
	 * The setter for the Catentry_id
	 *
	 * @param arg, A foreign key references CATENTRY(CATENTRY_ID) that specify the SKU whose inventory status is being
	 * stored.
	 */	
	void setCatentry_id(long arg);

	/**
	 * The getter for the Store_id
	 *
	 * @return -  This is a foreign key references STORE(STORE_ID) specifying the store to which this
	 * inventory availability object applies.
	 */	
	Integer getStore_id();

	/**
	 * The setter for the Store_id
	 *
	 * @param arg, This is a foreign key references STORE(STORE_ID) specifying the store to which this
	 * inventory availability object applies.
	 */	
	void setStore_id(Integer arg);

	/**
	 * The getter for the Stloc_id
	 *
	 * @return - This is a foreign key references STLOC(STLOC_ID) specifying the sub-location to which this availability object applies.
	 */	
	Integer getStloc_id();

	/**
	 * The setter for the Stloc_id
	 *
	 * @param arg, This is a foreign key references STLOC(STLOC_ID) specifying the sub-location to which this availability object applies.
	 */	
	void setStloc_id(Integer arg);

	/**
	 * The getter for the Inventorystatus
	 *
	 * @return - The inventory status of the SKU.
	 */	
	String getInventorystatus();

	/**
	 * The setter for the Inventorystatus
	 *
	 * @param arg, The inventory status of the SKU.
	 */	
	void setInventorystatus(String arg);

	/**
	 * The getter for the Availquantity
	 *
	 * @return - This represents the maximum quantity which can be purchased for this product.
	 */	
	Double getAvailquantity();

	/**
	 * The setter for the Availquantity
	 *
	 * @param arg, This represents the maximum quantity which can be purchased for this product.
	 */	
	void setAvailquantity(Double arg);

	/**
	 * The getter for the Quantitymeasure
	 *
	 * @return -  Unit of measure to be used with the AvailQuantity field.
	 */	
	String getQuantitymeasure();

	/**
	 * The setter for the Quantitymeasure
	 *
	 * @param arg, Unit of measure to be used with the AvailQuantity field.
	 */	
	void setQuantitymeasure(String arg);

	/**
	 * The getter for the Availtime
	 *
	 * @return -  The expected availability date.
	 */	
	Date getAvailtime();

	/**
	 * The setter for the Availtime
	 *
	 * @param arg, The expected availability date.
	 */	
	void setAvailtime(Date arg);

	/**
	 * The getter for the Availoffset
	 *
	 * @return -  This is the time offset used in conjunction to AvailTime to provided an expected
	 * availability date.
	 */	
	Integer getAvailoffset();

	/**
	 * The setter for the Availoffset
	 *
	 * @param arg, This is the time offset used in conjunction to AvailTime to provided an expected
	 * availability date.
	 */	
	void setAvailoffset(Integer arg);

	/**
	 * The getter for the Lastupdate
	 *
	 * @return -  This is the last time that the InvAvl object was updated.
	 */	
	Date getLastupdate();

	/**
	 * The setter for the Lastupdate
	 *
	 * @param arg, This is the last time that the InvAvl object was updated.
	 */	
	void setLastupdate(Date arg);

	/**
	 * The getter for the Field1
	 *
	 * @return - It is field for customer usage.
	 */	
	Integer getField1();

	/**
	 * The setter for the Field1
	 *
	 * @param arg, It is field for customer usage.
	 */	
	void setField1(Integer arg);

	/**
	 * The getter for the Field2
	 *
	 * @return - It is field for customer usage.
	 */	
	BigDecimal getField2();

	/**
	 * The setter for the Field2
	 *
	 * @param arg, It is field for customer usage.
	 */	
	void setField2(BigDecimal arg);

	/**
	 * The getter for the Field3
	 *
	 * @return - It is field for customer usage.
	 */	
	String getField3();

	/**
	 * The setter for the Field3
	 *
	 * @param arg, It is field for customer usage.
	 */	
	void setField3(String arg);

	/**
	 * The getter for the Optcounter
	 *
	 * @return - The OptCounter column, used to help identify which version of the entry is the most recent
	 * version during updates.
	 */	
	Short getOptcounter();

	/**
	 * The setter for the Optcounter
	 *
	 * @param arg, The OptCounter column, used to help identify which version of the entry is the most recent
	 * version during updates.
	 */	
	void setOptcounter(Short arg);

}
