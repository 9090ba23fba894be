package com.ibm.commerce.member.facade.datatypes;

/**
 * Receive Email Preference.
 */
public interface ReceiveEmailPreferenceType {

	/**
	 * Returns the value of the '<em><b>Value</b></em>' attribute.
	 */
	boolean isValue();

	/**
	 * Sets the value of the '<em><b>Value</b></em>' attribute.
	 */
	void setValue(boolean value);

	/**
	 * Unsets the value of the '<em><b>Value</b></em>' attribute.
	 */
	void unsetValue();

	/**
	 * Returns whether the value of the '<em><b>Value</b></em>' attribute is set.
	 */
	boolean isSetValue();

	/**
	 * Returns the value of the '<em><b>Store ID</b></em>' attribute.
	 */
	String getStoreID();

	/**
	 * Sets the value of the '<em><b>Store ID</b></em>' attribute.
	 */
	void setStoreID(String value);
}
