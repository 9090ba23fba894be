/*
 * Holds a price-override reason as a code and its description. The code is registered as the
 * significant property.
 */
package com.ibm.commerce.telesales.model;

/**
 * A reason for overriding a price.
 */
public class OverrideReason extends Session {

	private final static String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006"; //$NON-NLS-1$

	// Data keys
	public static final String PROP_REASON_CODE = "reasonCode"; //$NON-NLS-1$
	public static final String PROP_REASON_DESCRIPTION = "reasonDescription"; //$NON-NLS-1$

	public OverrideReason() {
		super();
		// Registers the reason code as the significant property, in the same way as the other
		// model types here.
		addSignificantProperty(PROP_REASON_CODE);
	}

	public String getReasonCode() {
		return (String) getData(PROP_REASON_CODE);
	}

	public void setReasonCode(String reasonCode) {
		setData(PROP_REASON_CODE, reasonCode);
	}

	public String getReasonDescription() {
		return (String) getData(PROP_REASON_DESCRIPTION);
	}

	public void setReasonDescription(String reasonDescription) {
		setData(PROP_REASON_DESCRIPTION, reasonDescription);
	}
}
