/*
 * Keeps a shipping mode as keyed entries in the inherited data store, read and written through
 * typed accessors over the keys below. The constructor creates the ship charges list;
 * addShipCharge appends to it and getShipCharges copies it into an array.
 */
package com.ibm.commerce.telesales.model;

/**
 * A shipping mode of the store, identified by its mode id, and its shipping charges.
 */
public class ShippingMode extends Session {

	private final static String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006"; //$NON-NLS-1$

	// Data keys
	public static final String PROP_MODE_ID = "modeId"; //$NON-NLS-1$
	public static final String PROP_DESCRIPTION = "description"; //$NON-NLS-1$
	public static final String PROP_SHIP_CHARGES = "shipCharges"; //$NON-NLS-1$

	public ShippingMode() {
		super();
		// The list must exist before addShipCharge or getShipCharges runs, because both cast and
		// dereference the stored entry without a null check.
		setData(PROP_SHIP_CHARGES, new ModelObjectList());
		// The mode id is the only property this class registers through addSignificantProperty.
		addSignificantProperty(PROP_MODE_ID);
	}

	public String getModeId() {
		return (String) getData(PROP_MODE_ID);
	}

	public void setModeId(String modeId) {
		setData(PROP_MODE_ID, modeId);
	}

	public String getDescription() {
		return (String) getData(PROP_DESCRIPTION);
	}

	public void setDescription(String description) {
		setData(PROP_DESCRIPTION, description);
	}

	/**
	 * Adds a shipping charge to this shipping mode.
	 */
	public void addShipCharge(ShipCharge shipCharge) {
		((ModelObjectList) getData(PROP_SHIP_CHARGES)).addData(shipCharge);
	}

	/**
	 * Returns the shipping charges of this shipping mode.
	 */
	public ShipCharge[] getShipCharges() {
		return (ShipCharge[]) ((ModelObjectList) getData(PROP_SHIP_CHARGES)).toArray(new ShipCharge[0]);
	}
}
