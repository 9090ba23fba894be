/*
 * A block reason kept in the inherited Session data store, with reasonCode registered as
 * significant in the constructor and a getter and setter pair for each key.
 */
package com.ibm.commerce.telesales.model;

/**
 * A reason code for blocking an order; identified by the reason code.
 */
public class BlockReasonCode extends Session {

	private final static String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006"; //$NON-NLS-1$

	// Data keys
	public static final String PROP_REASON_CODE = "reasonCode"; //$NON-NLS-1$
	public static final String PROP_DESCRIPTION = "description"; //$NON-NLS-1$
	public static final String PROP_MANUAL_TYPE = "manualType"; //$NON-NLS-1$

	public BlockReasonCode() {
		super();
		addSignificantProperty(PROP_REASON_CODE);
	}

	public String getReasonCode() {
		return (String) getData(PROP_REASON_CODE);
	}

	public void setReasonCode(String reasonCode) {
		setData(PROP_REASON_CODE, reasonCode);
	}

	public String getDescription() {
		return (String) getData(PROP_DESCRIPTION);
	}

	public void setDescription(String description) {
		setData(PROP_DESCRIPTION, description);
	}

	public boolean isManualType() {
		Boolean manualType = (Boolean) getData(PROP_MANUAL_TYPE);
		return manualType != null && manualType.booleanValue();
	}

	/**
	 * Takes a Boolean, so null can be stored; isManualType then reads false, just as it does when
	 * the flag was never set.
	 */
	public void setManualType(Boolean manualType) {
		setData(PROP_MANUAL_TYPE, manualType);
	}
}
