package com.ibm.commerce.telesales.model;

/**
 *  This model object captures fulfillment center data and its inventory
 *  items.
 */

public class FulfillmentCenter extends ModelObject {
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006";

	public static final String PROP_FULFILLMENT_CENTER_ID = "fulfillmentCenterId";
	public static final String PROP_FULFILLMENT_CENTER_NAME = "fulfillmentCenterName";
	public static final String PROP_INVENTORY_ITEMS = "inventoryItems";

	public FulfillmentCenter() {
		// The inventory list is created up front so getInventoryItems never returns null.
		setData(PROP_INVENTORY_ITEMS, new ModelObjectList());
		// Identity is the center id alone, even if two centers have different names.
		addSignificantProperty(PROP_FULFILLMENT_CENTER_ID);
	} // end constructor

	/**
	 * Gettor for property name.
	 * 
	 * @return String The nameKey
	 */
	public String getName() {
		return (String) getData(PROP_FULFILLMENT_CENTER_NAME, "");
	} // end getName

	/**
	 * Return inventoryItems attributes
	 *   
	 */
	public ModelObjectList getInventoryItems() {
		return (ModelObjectList) getData(PROP_INVENTORY_ITEMS);
	} // end getInventoryItems

	/**
	 * Settor for property name.
	 * 
	 * @param s
	 *            FulfillmentCenter name
	 */
	public void setName(String s) {
		setData(PROP_FULFILLMENT_CENTER_NAME, s);
	} // end setName

	/**
	 * Settor for property id.
	 * 
	 * @param id
	 *            FulfillmentCenter id
	 */
	public void setId(String id) {
		setData(PROP_FULFILLMENT_CENTER_ID, id);
	} // end setId

	/**
	 * Gettor for property id.
	 * 
	 * @return String FulfillmentCenter id
	 */
	public String getId() {
		// Unlike getName, this has no "" default and returns null until setId is called.
		return (String) getData(PROP_FULFILLMENT_CENTER_ID);
	} // end getId
} // end com.ibm.commerce.telesales.model.FulfillmentCenter class
