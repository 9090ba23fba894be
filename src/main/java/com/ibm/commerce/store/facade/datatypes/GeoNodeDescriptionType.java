package com.ibm.commerce.store.facade.datatypes;

import com.ibm.commerce.foundation.common.datatypes.UserDataType;

/**
 * Geo Node Description.
 */
public interface GeoNodeDescriptionType {

	/**
	 * Returns the value of the '<em><b>Name</b></em>' attribute.
	 */
	String getName();

	/**
	 * Sets the value of the '<em><b>Name</b></em>' attribute.
	 */
	void setName(String value);

	/**
	 * Returns the value of the '<em><b>Short Description</b></em>' attribute.
	 */
	String getShortDescription();

	/**
	 * Sets the value of the '<em><b>Short Description</b></em>' attribute.
	 */
	void setShortDescription(String value);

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
