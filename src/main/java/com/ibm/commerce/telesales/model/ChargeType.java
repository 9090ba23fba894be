/*
 * A charge type kept in the inherited Session data store, with chargeTypeId registered as
 * significant; both values can be written but not read through this class.
 */
package com.ibm.commerce.telesales.model;

/**
 * A charge type of the store.
 */
public class ChargeType extends Session {

	private final static String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006"; //$NON-NLS-1$

	// Data keys
	public static final String PROP_CHARGE_TYPE_ID = "chargeTypeId"; //$NON-NLS-1$
	public static final String PROP_DESCRIPTION = "description"; //$NON-NLS-1$

	public ChargeType() {
		super();
		addSignificantProperty(PROP_CHARGE_TYPE_ID);
	}

	public void setChargeTypeId(String chargeTypeId) {
		setData(PROP_CHARGE_TYPE_ID, chargeTypeId);
	}

	public void setDescription(String description) {
		setData(PROP_DESCRIPTION, description);
	}
}
