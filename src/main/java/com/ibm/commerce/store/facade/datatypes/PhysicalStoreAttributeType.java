package com.ibm.commerce.store.facade.datatypes;

import com.ibm.commerce.foundation.common.datatypes.UserDataType;

/**
 * Physical Store Attribute.
 */
public interface PhysicalStoreAttributeType {

	/**
	 * Returns the value of the '<em><b>Name</b></em>' attribute.
	 */
	String getName();

	/**
	 * Sets the value of the '<em><b>Name</b></em>' attribute.
	 */
	void setName(String value);

	/**
	 * Returns the value of the '<em><b>Value</b></em>' attribute.
	 */
	String getValue();

	/**
	 * Sets the value of the '<em><b>Value</b></em>' attribute.
	 */
	void setValue(String value);

	/**
	 * Returns the value of the '<em><b>Display Name</b></em>' attribute.
	 */
	String getDisplayName();

	/**
	 * Sets the value of the '<em><b>Display Name</b></em>' attribute.
	 */
	void setDisplayName(String value);

	/**
	 * Returns the value of the '<em><b>Display Value</b></em>' attribute.
	 */
	String getDisplayValue();

	/**
	 * Sets the value of the '<em><b>Display Value</b></em>' attribute.
	 */
	void setDisplayValue(String value);

	/**
	 * Returns the value of the '<em><b>Image</b></em>' attribute.
	 */
	String getImage();

	/**
	 * Sets the value of the '<em><b>Image</b></em>' attribute.
	 */
	void setImage(String value);

	/**
	 * Returns the value of the '<em><b>Displayable</b></em>' attribute.
	 */
	boolean isDisplayable();

	/**
	 * Sets the value of the '<em><b>Displayable</b></em>' attribute.
	 */
	void setDisplayable(boolean value);

	/**
	 * Unsets the value of the '<em><b>Displayable</b></em>' attribute.
	 */
	void unsetDisplayable();

	/**
	 * Returns whether the value of the '<em><b>Displayable</b></em>' attribute is set.
	 */
	boolean isSetDisplayable();

	/**
	 * Returns the value of the '<em><b>Display Sequence</b></em>' attribute.
	 */
	double getDisplaySequence();

	/**
	 * Sets the value of the '<em><b>Display Sequence</b></em>' attribute.
	 */
	void setDisplaySequence(double value);

	/**
	 * Unsets the value of the '<em><b>Display Sequence</b></em>' attribute.
	 */
	void unsetDisplaySequence();

	/**
	 * Returns whether the value of the '<em><b>Display Sequence</b></em>' attribute is set.
	 */
	boolean isSetDisplaySequence();

	/**
	 * Returns the value of the '<em><b>Language</b></em>' attribute.
	 */
	String getLanguage();

	/**
	 * Sets the value of the '<em><b>Language</b></em>' attribute.
	 */
	void setLanguage(String value);

	/**
	 * Returns the value of the '<em><b>User Data</b></em>' containment reference.
	 */
	UserDataType getUserData();

	/**
	 * Sets the value of the '<em><b>User Data</b></em>' containment reference.
	 */
	void setUserData(UserDataType value);
}
