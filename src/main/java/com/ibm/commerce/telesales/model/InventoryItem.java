package com.ibm.commerce.telesales.model;

/**
 *  This model object contains inventory information as fulfillment 
 *  center's child.
 */

public class InventoryItem extends ModelObject {
	/**
	 * An inventory record held under a fulfillment center's inventory list.
	 */
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006";

	public static final String PROP_ATTRIBUTES = "attributes";
	public static final String PROP_EXPECTED_QUANTITY = "expectedQuantity";
	public static final String PROP_ON_HAND_QUANTITY = "onHandQuantity";

	public InventoryItem() {
		// Attributes are an empty nested ModelObject from the start, so getAttributes never
		// returns null.
		setData(PROP_ATTRIBUTES, new ModelObject());
	} // end constructor


	/**
	 * Return inventoryItem attributes
	 *   
	 */
	public ModelObject getAttributes() {
		return (ModelObject) getData(PROP_ATTRIBUTES);
	} // end getAttributes

	/**
	 * Gettor for property Expected Quantity.
	 * 
	 * @return String The Expected Quantity
	 */
	public String getExpectedQuantity() {
		// Quantities are kept as strings and default to "" when unset; callers must parse them
		// before doing arithmetic.
		return (String) getData(PROP_EXPECTED_QUANTITY, "");
	} // end getExpected Quantity

	/**
	 * Gettor for property On Hand Quantity.
	 * 
	 * @return String The On Hand Quantity
	 */
	public String getOnHandQuantity() {
		return (String) getData(PROP_ON_HAND_QUANTITY, "");
	} // end getOnHandQuantity

	/**
	 * Settor for property Expected Quantity.
	 * 
	 * @param expectedQuantity
	 * 			Expected Quantity
	 */
	public void setExpectedQuantity(String expectedQuantity) {
		setData(PROP_EXPECTED_QUANTITY, expectedQuantity);
	} // end setExpectedQuantity

	/**
	 * Settor for property On Hand Quantity.
	 * 
	 * @param onHandQuantity
	 * 			On Hand Quantity
	 */
	public void setOnHandQuantity(String onHandQuantity) {
		setData(PROP_ON_HAND_QUANTITY, onHandQuantity);
	} // end setOnHandQuantity
} // end com.ibm.commerce.telesales.model.InventoryItem class
