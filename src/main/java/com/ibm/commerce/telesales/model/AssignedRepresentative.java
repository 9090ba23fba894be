/*
 * A representative entry kept under two keys in the inherited Session data store, with the
 * representative id registered as its significant property in the constructor; the name can be set
 * but has no getter here.
 */
package com.ibm.commerce.telesales.model;

/**
 * A customer representative assigned to a customer.
 */
public class AssignedRepresentative extends Session {

	private final static String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006"; //$NON-NLS-1$

	// Data keys
	public static final String PROP_REPRESENTATIVE_ID = "representativeId"; //$NON-NLS-1$
	public static final String PROP_REPRESENTATIVE_NAME = "representativeName"; //$NON-NLS-1$

	public AssignedRepresentative() {
		super();
		addSignificantProperty(PROP_REPRESENTATIVE_ID);
	}

	public String getRepresentativeId() {
		return (String) getData(PROP_REPRESENTATIVE_ID);
	}

	public void setRepresentativeId(String representativeId) {
		setData(PROP_REPRESENTATIVE_ID, representativeId);
	}

	public void setRepresentativeName(String representativeName) {
		setData(PROP_REPRESENTATIVE_NAME, representativeName);
	}
}
