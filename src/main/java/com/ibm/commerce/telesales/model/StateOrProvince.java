/*
 * Stores a state or province code and name as keyed entries of the inherited data store, read and
 * written through typed accessors. The getters cast the stored value to String, so a value of
 * another type set under these keys fails when it is read.
 */
package com.ibm.commerce.telesales.model;

/**
 * A state or province of a country; the code identifies it within the country.
 */
public class StateOrProvince extends Session {

	private final static String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006"; //$NON-NLS-1$

	// Data keys
	public static final String PROP_STATE_OR_PROVINCE_CODE = "stateOrProvinceCode"; //$NON-NLS-1$
	public static final String PROP_STATE_OR_PROVINCE_NAME = "stateOrProvinceName"; //$NON-NLS-1$

	public String getStateOrProvinceCode() {
		return (String) getData(PROP_STATE_OR_PROVINCE_CODE);
	}

	public void setStateOrProvinceCode(String stateOrProvinceCode) {
		setData(PROP_STATE_OR_PROVINCE_CODE, stateOrProvinceCode);
	}

	public String getStateOrProvinceName() {
		return (String) getData(PROP_STATE_OR_PROVINCE_NAME);
	}

	public void setStateOrProvinceName(String stateOrProvinceName) {
		setData(PROP_STATE_OR_PROVINCE_NAME, stateOrProvinceName);
	}
}
